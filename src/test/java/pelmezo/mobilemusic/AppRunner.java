package pelmezo.mobilemusic;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Runs the program under Robolectric as a device runs it: from the application's start, the system
 * answers the app's binds to its own services with the real service (Robolectric's real bound
 * services), as it answers MobileMusicApplication's bind to AudioService from the worker route.
 */
public class AppRunner extends RobolectricTestRunner {
    private static final String REAL_SERVICES = "robolectric.bindRealServices";

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        System.setProperty(REAL_SERVICES, "true");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        System.clearProperty(REAL_SERVICES);
    }
}
