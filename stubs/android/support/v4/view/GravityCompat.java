/*
 * Stand-in for the support library v4 GravityCompat (served only as an AAR): just the constant the
 * project uses.
 */
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}
