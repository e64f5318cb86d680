/*
 * Home screen that lists banners as foldable cards and unfolds a details panel for the card
 * tapped. onCreateView wraps the layout with the loader, binds the list, panel, touch interceptor
 * and UnfoldableView, and then starts HomeContentTask. DeskLoadCallback fills items,
 * DeskClickCallback unfolds the panel and DetailsFoldListener tracks its fold state. A back press
 * while the panel is unfolded or unfolding folds it back instead of leaving the screen.
 */
package com.drarimex.apps.ayurcare.content;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.adapters.FoldableItemAdapter;
import com.drarimex.apps.ayurcare.adapters.ItemClickListener;
import com.drarimex.apps.ayurcare.bean.Banner;
import com.drarimex.apps.ayurcare.tasks.HomeContentTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.UnfoldableView;
import com.drarimex.apps.ayurcare.widgets.foldablelayout.shading.FoldShading;

import java.util.ArrayList;

public class HomeScreenFragment extends CoreFragment {
    /**
     * Created in onCreate and shared with deskAdapter and DeskLoadCallback, which refills it in
     * place.
     */
    ArrayList<Banner> items;
    FoldableItemAdapter deskAdapter;
    /**
     * Package-private, like its neighbours, so the callback classes in this package can reach the
     * views.
     */
    UnfoldableView unfoldableView;
    View touchInterceptor;
    View detailsLayout;
    private ListView deskList;

    /**
     * Built with the fragment, before any view exists; they only touch the views once their events
     * fire.
     */
    private TaskCallback loadCallback = new DeskLoadCallback(this);
    private ItemClickListener adapterCallback = new DeskClickCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.random_desk_layout, null);
        root = wrapWithLoader(root);
        bindViews(root);

        // Each onCreateView starts a new load, so returning to this screen fetches the banners
        // again.
        loadContent();
        return root;
    }

    private void loadContent() {
        new HomeContentTask(activity, loadCallback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void bindViews(View root) {
        deskList = (ListView) root.findViewById(R.id.list_view);
        deskAdapter = new FoldableItemAdapter(activity, items, adapterCallback);
        deskList.setAdapter(deskAdapter);

        touchInterceptor = root.findViewById(R.id.touch_interceptor_view);
        // Both start inactive so nothing covers or intercepts the list until a card is tapped.
        touchInterceptor.setClickable(false);


        detailsLayout = root.findViewById(R.id.details_layout);
        detailsLayout.setVisibility(View.INVISIBLE);

        unfoldableView = (UnfoldableView) root.findViewById(R.id.unfoldable_view);
        // The cast requires unfold_glance to be a bitmap drawable.
        Bitmap glance = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable
                .unfold_glance)).getBitmap();

        unfoldableView.setFoldShading(new FoldShading(activity, glance));
        unfoldableView.setOnFoldingListener(new DetailsFoldListener(this));
    }


    @Override
    public boolean consumeBackPress() {
        // Returning true stops BaseActivity from popping a screen or counting the press toward
        // exit.
        if (unfoldableView != null && (unfoldableView.isUnfolded() || unfoldableView.isUnfolding())) {
            unfoldableView.foldBack();
            return true;
        }
        return super.consumeBackPress();
    }
}
