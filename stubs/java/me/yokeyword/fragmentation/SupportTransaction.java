// Stand-in for Fragmentation (me.yokeyword:fragmentationx): the fragment stack transactions shared by
// SupportActivity and SupportFragment (tag = class name, each started fragment on the back stack).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class SupportTransaction {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private SupportTransaction() {
    }

    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            Fragmentation.onException(new IllegalStateException(
                    "Can not perform this action after onSaveInstanceState!"));
        }
        ft.commitAllowingStateLoss();
    }

    private static void animate(FragmentTransaction ft, FragmentAnimator animator) {
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment, tag(to));
        ft.addToBackStack(tag(to));
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            ft.add(containerId, fragment, tag(fragment));
            if (i != showPosition) ft.hide(fragment);
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction();
        ft.show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != show && fragment != null) ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getClass().getName().equals(fragmentClass.getName())) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** The topmost shown fragment of the manager, or null. */
    static Fragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    static void start(Fragment from, ISupportFragment to, int launchMode, FragmentAnimator animator) {
        FragmentManager fm = from.getParentFragmentManager();
        String toTag = tag(to);
        if (launchMode == ISupportFragment.SINGLETASK || launchMode == ISupportFragment.SINGLETOP) {
            final ISupportFragment existing = (ISupportFragment) fm.findFragmentByTag(toTag);
            if (existing != null && ((Fragment) existing).isAdded()) {
                boolean onTop = top(fm) == existing;
                if (launchMode == ISupportFragment.SINGLETASK || onTop) {
                    if (!onTop) fm.popBackStack(toTag, 0);
                    final Bundle args = newArgs(to);
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            existing.onNewBundle(args);
                        }
                    });
                    return;
                }
            }
        }
        Fragment fragment = (Fragment) to;
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, animator);
        ft.add(from.getId(), fragment, toTag);
        Fragment shown = top(fm);
        ft.hide(shown != null ? shown : from);
        ft.addToBackStack(toTag);
        commit(fm, ft);
    }

    private static Bundle newArgs(ISupportFragment to) {
        Bundle args = new Bundle();
        Bundle own = ((Fragment) to).getArguments();
        if (own != null) args.putAll(own);
        if (to instanceof SupportFragment && ((SupportFragment) to).newBundle != null) {
            args.putAll(((SupportFragment) to).newBundle);
        }
        return args;
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            Fragmentation.onException(new IllegalStateException(
                    "Can not perform this action after onSaveInstanceState!"));
        }
        fm.popBackStack();
    }

    /** Gives a back press to the deepest shown fragment first, then to its parents. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        Fragment active = top(fm);
        if (active == null) return false;
        if (active.isAdded() && dispatchBackPressed(active.getChildFragmentManager())) return true;
        return ((ISupportFragment) active).onBackPressedSupport();
    }
}
