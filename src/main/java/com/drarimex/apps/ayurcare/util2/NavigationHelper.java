/*
 * Connects the navigation drawer to screens: it builds the drawer entries from a string-array
 * resource and opens the chosen fragment through the home activity. Each title's position picks
 * its icon and target fragment class, so the order of the resource array must match the order of
 * the switch cases.
 */
package com.drarimex.apps.ayurcare.util2;

import android.content.Context;
import android.os.Bundle;

import com.drarimex.apps.ayurcare.activity.HomePageActivity;
import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.activity.ui.core.CoreFragment;
import com.drarimex.apps.ayurcare.bean.NavigationItem;
import com.drarimex.apps.ayurcare.content.BeautyListFragment;
import com.drarimex.apps.ayurcare.content.CategoryFragment;
import com.drarimex.apps.ayurcare.content.DietListFragment;
import com.drarimex.apps.ayurcare.content.HomeScreenFragment;
import com.drarimex.apps.ayurcare.content.PlantListFragment;
import com.drarimex.apps.ayurcare.content.SlimListFragment;

import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {

    /**
     * The context must be a HomePageActivity; any other context throws a ClassCastException, which
     * is caught and printed, and no fragment is opened.
     */
    public static void navigate(Context context, Class<?> fragmentClass, Bundle args, boolean addToBackStack, int animConstant) {
        // The fragment class, arguments, back-stack flag and animation constant are passed through
        // unchanged to the activity, which decides how to build and show the fragment.
        try {
            ((HomePageActivity) context).openFragment(fragmentClass, args, addToBackStack, animConstant);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one item per entry in the navigation_items array, in array order; an empty array
     * gives an empty list.
     */
    public static List<NavigationItem> getNavigationItems(Context context) {
        List<NavigationItem> navigationItemList = new ArrayList<NavigationItem>();
        String[] navigationItems = context.getResources().getStringArray(R.array.navigation_items);
        for (int i = 0; i < navigationItems.length; ++i) {
            NavigationItem item = new NavigationItem();
            item.setTitle(navigationItems[i]);
            // Defaults used for any position without a matching case below.
            int iconResource = R.drawable.ic_launcher;
            Class fragmentClass = CoreFragment.class;

            // Position decides the mapping: title 0 opens the home screen, 1 to 4 open the slim,
            // beauty, diet and plant lists, and 5 opens the category screen.
            switch (i) {
                case 0:
                    iconResource = R.drawable.ic_random_desk;
                    fragmentClass = HomeScreenFragment.class;
                    break;
                case 1:
                    iconResource = R.drawable.ic_ayur_slim;
                    fragmentClass = SlimListFragment.class;
                    break;
                case 2:
                    iconResource = R.drawable.ic_beauty_tips;
                    fragmentClass = BeautyListFragment.class;
                    break;
                case 3:
                    iconResource = R.drawable.ic_ayur_diet;
                    fragmentClass = DietListFragment.class;
                    break;
                case 4:
                    iconResource = R.drawable.ic_action_ayur_plants;
                    fragmentClass = PlantListFragment.class;
                    break;
                case 5:
                    iconResource = R.drawable.ic_ayur_cure;
                    fragmentClass = CategoryFragment.class;
                    break;
                // A seventh title or later keeps the launcher icon and CoreFragment as its target.
                default:
                    break;
            }
            item.setIconId(iconResource);
            item.setTargetClass(fragmentClass);
            navigationItemList.add(item);
        }
        return navigationItemList;
    }
}
