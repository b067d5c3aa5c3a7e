/*
 * Binds a list of template groups to RecyclerView rows by component name. getItemViewType maps
 * each group's view string to an index into mViewTypes, growing it the first time a name appears;
 * onCreateViewHolder turns that index back into a name and asks SCViewRouterFactory for a fresh
 * component, kept in the holder with its view. Binding and attach or detach events then go to the
 * holder's component.
 */
package pelmezo.mobilemusic.template.mvp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pelmezo.mobilemusic.template.component.SCViewComponent;
import pelmezo.mobilemusic.template.component.SCViewRouterFactory;
import pelmezo.mobilemusic.template.component.SpaceComponent;
import pelmezo.mobilemusic.template.data.SCGroup;

/**
 * Shows template groups in a RecyclerView: one view type per component name, each row built by
 * its own component instance.
 */
public class SCViewAdapter extends RecyclerView.Adapter<SCViewAdapter.ComponentHolder> {
    private final TemplateMvp mContainer;
    private final List<SCGroup<?>> mGroups;
    /**
     * Names seen so far; a name's index is its view type, so entries are only appended, never
     * reordered. Example: groups "a", "b", "a" give types 0, 1, 0.
     */
    private final List<String> mViewTypes = new ArrayList<>();

    public SCViewAdapter(TemplateMvp container, List<SCGroup<?>> groups) {
        mContainer = container;
        mGroups = groups;
    }

    @Override
    public int getItemViewType(int position) {
        // String.valueOf turns a null view into "null", so every group without a view shares the
        // type registered under that name.
        String view = String.valueOf(mGroups.get(position).view);
        int type = mViewTypes.indexOf(view);
        if (type < 0) {
            mViewTypes.add(view);
            type = mViewTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public ComponentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SCViewComponent component;
        try {
            // A name the factory cannot create throws; the row then gets a SpaceComponent so the
            // list still builds.
            component = SCViewRouterFactory.createComponent(mViewTypes.get(viewType));
        } catch (RuntimeException e) {
            component = new SpaceComponent();
        }
        View view = component.create(mContainer);
        // Components whose views set no layout params get full width and content height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ComponentHolder(view, component);
    }

    @Override
    public void onBindViewHolder(@NonNull ComponentHolder holder, int position) {
        // Each bind passes the current group and a null last argument, so a recycled view is
        // rebuilt for whichever group it now shows.
        holder.component.build(mContainer, holder.itemView, position, mGroups.get(position), null);
    }

    @Override
    public int getItemCount() {
        // A null group list shows no rows.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ComponentHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.component.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ComponentHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.component.onViewDetachedFromWindow();
    }

    static class ComponentHolder extends RecyclerView.ViewHolder {
        final SCViewComponent component;

        ComponentHolder(View itemView, SCViewComponent component) {
            super(itemView);
            this.component = component;
        }
    }
}
