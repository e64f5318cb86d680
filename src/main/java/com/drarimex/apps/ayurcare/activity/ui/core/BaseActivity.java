/*
 * Hosts screens as CoreFragment instances in one container and routes back presses through them.
 * openFragment builds a fragment by reflection and skips it when its class matches the one shown.
 * Otherwise it swaps the fragment into R.id.flContantMain under the tag "CURRENT" and records a
 * back-stack entry. onBackPressed first lets the current fragment consume the press. If it
 * doesn't, the activity pops the newest unnamed entry above the bottom one, or else asks for a
 * second press within three seconds before finishing. currentFragment is re-read by tag after each
 * unconsumed back press, and onFragmentChanged runs after each open and each unconsumed back
 * press.
 */
package com.drarimex.apps.ayurcare.activity.ui.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.drarimex.apps.ayurcare.activity.R;
import com.drarimex.apps.ayurcare.util.EventLogger;

public class BaseActivity extends Activity {
    /**
     * Set on each successful open and re-read by tag after back presses; null until the first
     * open, which makes isNewFragment accept any class.
     */
    protected CoreFragment currentFragment;
    /**
     * Zero at start, so the first press that reaches the exit check always shows the toast rather
     * than finishing.
     */
    private long lastBackPressTime;

    /**
     * Passes animConstant 0, which matches no branch in beginAnimatedTransaction, so the swap uses
     * the default transition.
     */
    public void openFragment(Class<?> content, Bundle argument, boolean addToBackStack) {
        openFragment(content, argument, addToBackStack, 0);
    }

    public void openFragment(Class<?> content, Bundle argument, boolean addToBackStack,
                             int animConstant) {
        FragmentTransaction transaction;
        try {
            // newInstance needs an accessible no-argument constructor; its two checked failures
            // are caught below and nothing opens. A class that is not a CoreFragment fails the
            // cast with an uncaught ClassCastException.
            CoreFragment fragment = (CoreFragment) content.newInstance();
            if (isNewFragment(fragment)) {
                if (fragment != null) {
                    // Set before the commit runs, so a second call for the same class right away
                    // is already rejected by isNewFragment.
                    currentFragment = fragment;
                    if (argument != null) {
                        fragment.setArguments(argument);
                    }

                    transaction = beginAnimatedTransaction(animConstant);
                    transaction.replace(R.id.flContantMain, fragment, "CURRENT");
                    // A null name marks the entry as one onBackPressed may pop; "To Remove"
                    // entries are skipped there, though an inclusive pop of an older unnamed entry
                    // still removes them.
                    if (addToBackStack) {
                        transaction.addToBackStack(null);
                    } else {
                        transaction.addToBackStack("To Remove");
                    }
                    transaction.commit();
                    onFragmentChanged();
                }
            } else {
                logWarning("Fragment already loaded.");
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps 1 to a slide, 2 to a fade and 3 to a card flip; any other value leaves the transaction
     * without custom animations.
     */
    private FragmentTransaction beginAnimatedTransaction(int animConstant) {
        FragmentTransaction transaction;
        transaction = this.getFragmentManager().beginTransaction();
        if (animConstant == 1) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (animConstant == 2) {
            transaction
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,
                            android.R.animator.fade_in, android.R.animator.fade_out);
        } else if (animConstant == 3) {
            transaction
                    .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_right_out,
                            R.anim.card_flip_left_in, R.anim.card_flip_left_out);
        }
        return transaction;
    }

    /**
     * True when nothing is shown yet or the class names differ ignoring case; with a current
     * fragment, a null argument gives false.
     */
    private boolean isNewFragment(CoreFragment fragment) {
        return currentFragment == null || fragment != null && currentFragment != null &&
                !currentFragment.getClass().getName().equalsIgnoreCase(fragment.getClass().getName
                        ());
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true has handled the press itself, and nothing below runs, not
        // even the hook.
        if (currentFragment != null && !currentFragment.consumeBackPress()) {
            boolean runAction = true;
            FragmentManager fm = getFragmentManager();
            // The bottom entry holds the first screen and is never popped, so a screen stays.
            for (int i = fm.getBackStackEntryCount() - 1; i > 0; i--) {
                FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(i);
                // With entries [0 unnamed, 1 "To Remove", 2 unnamed], a press pops entry 2. The
                // next press finds no unnamed entry above index 0 and falls through to the exit
                // check.
                if (TextUtils.isEmpty(bse.getName())) {
                    // Inclusive pop removes this entry and every entry above it, named ones
                    // included.
                    fm.popBackStackImmediate(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    runAction = false;
                    break;
                }
            }

            if (runAction) {
                // Presses at t=10000 and t=12500 differ by 2500 ms, which is within 3000, so the
                // second press finishes the activity.
                if (System.currentTimeMillis() - lastBackPressTime <= 3000) {
                    finish();
                } else {
                    Toast.makeText(this, R.string.press_again_to_exit_, Toast.LENGTH_SHORT).show();
                }
                // Stored in both branches, so each press that reaches the check restarts the
                // three-second window.
                lastBackPressTime = System.currentTimeMillis();
            }

            // The pop may have changed the visible screen, so the field is refreshed from the
            // FragmentManager; it becomes null if nothing carries the tag.
            restoreCurrentFragment();
            onFragmentChanged();
        }
    }

    public void onFragmentChanged() {
        //If you wish to respond to any fragment transitions, this is the method for you!
    }

    private void restoreCurrentFragment() {
        currentFragment = (CoreFragment) getFragmentManager().findFragmentByTag("CURRENT");
    }

    private void logWarning(String message) {
        // Empty or null messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            EventLogger.logEvent(this.getClass().getName(), message);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar home button behaves like the back key, and the item is still passed
            // to the superclass for its return value.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
