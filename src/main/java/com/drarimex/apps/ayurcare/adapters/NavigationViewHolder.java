package com.drarimex.apps.ayurcare.adapters;

import android.widget.TextView;

/**
 * This is a holder class for managing the layout of navigation
 */
public class NavigationViewHolder {
    /**
     * Looked up once per row, so recycled rows skip findViewById on each bind.
     */
    TextView title;
}
