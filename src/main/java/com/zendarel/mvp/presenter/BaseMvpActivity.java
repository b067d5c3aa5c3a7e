package com.zendarel.mvp.presenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zendarel.mvp.view.AppDelegate;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity whose view is an {@link AppDelegate}: the delegate of the class named in the type
 * argument is created, its layout becomes the content view and its widgets are set up.
 */
public abstract class BaseMvpActivity<T extends AppDelegate> extends AppCompatActivity {
    protected T mViewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mViewDelegate = getDelegateClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create the view delegate of " + getClass().getName(), e);
        }
        mViewDelegate.create(this, getLayoutInflater(), null, savedInstanceState);
        setContentView(mViewDelegate.getRootView());
        mViewDelegate.initWidget();
    }

    /** The delegate class given as this activity's type argument. */
    @SuppressWarnings("unchecked")
    protected Class<T> getDelegateClass() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
