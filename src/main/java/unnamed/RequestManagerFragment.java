/*
 * Fragment that links itself into a tree of RequestManagerFragments so a request manager can find
 * those below it. On attach, or when a parent hint is set, it looks up the RequestManagerFragment
 * for its root fragment manager through Glide and registers as that fragment's child. It
 * unregisters on destroy and on the callback that clears the hint. The root's child set is shared
 * state: descendants are found by filtering it by ancestry, and the tree node gathers their
 * request managers. Start, stop and destroy callbacks are forwarded to the held Lifecycle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RequestManagerFragment extends Fragment {
    private final Lifecycle lifecycle;
    private final RequestManagerTreeNode requestManagerTreeNode;
    /**
     * Children that registered with this fragment as their parent.
     */
    private final Set<RequestManagerFragment> childRequestManagerFragments;
    private com.bumptech.glide.OooOO0O requestManager;
    /**
     * The fragment this one registered with. It may be this fragment itself, in which case it is
     * not added to its own child set.
     */
    private RequestManagerFragment parentRequestManagerFragment;
    /**
     * Used in place of OooOooO() when that returns null.
     */
    private Fragment parentFragmentHint;
    
    public RequestManagerFragment() {
        this(new Lifecycle());
    }
    
    @SuppressLint({ "ValidFragment" })
    public RequestManagerFragment(final Lifecycle lifecycle) {
        this.requestManagerTreeNode = new FragmentRequestManagerTreeNode();
        this.childRequestManagerFragments = new HashSet<RequestManagerFragment>();
        this.lifecycle = lifecycle;
    }
    
    private void addChildFragment(final RequestManagerFragment requestManagerFragment) {
        this.childRequestManagerFragments.add(requestManagerFragment);
    }
    
    // Walks up to the root fragment and returns its fragment manager.
    private static androidx.fragment.app.Oooo000 findFragmentManager(Fragment fragment) {
        while (fragment.OooOooO() != null) {
            fragment = fragment.OooOooO();
        }
        return fragment.OooOo();
    }
    
    /**
     * Returns true when this fragment's parent, or hint, appears among the ancestors of fragment.
     * The walk starts at fragment's own parent, so fragment equal to that parent gives false.
     */
    private boolean isDescendant(Fragment fragment) {
        final Fragment parentFragmentUsingHint = this.getParentFragmentUsingHint();
        Fragment parent;
        while (true) {
            parent = fragment.OooOooO();
            if (parent == null) {
                break;
            }
            if (parent.equals(parentFragmentUsingHint)) {
                return true;
            }
            fragment = fragment.OooOooO();
        }
        return false;
    }
    
    private void registerWithParent(final Context context, final androidx.fragment.app.Oooo000 fragmentManager) {
        // Drops any earlier registration first, so the fragment sits in at most one parent's child
        // set.
        this.unregisterFromParent();
        // The parent is looked up from the Glide entry point for this fragment manager; if it is
        // this fragment, it is not added as its own child.
        this.parentRequestManagerFragment = com.bumptech.glide.OooO0O0.OooO0OO(context).OooOO0O().OooOO0O(fragmentManager);
        if (!this.equals(this.parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.addChildFragment(this);
        }
    }
    
    private void removeChildFragment(final RequestManagerFragment requestManagerFragment) {
        this.childRequestManagerFragments.remove(requestManagerFragment);
    }
    
    private void unregisterFromParent() {
        if (this.parentRequestManagerFragment != null) {
            this.parentRequestManagerFragment.removeChildFragment(this);
            this.parentRequestManagerFragment = null;
        }
    }
    
    private Fragment getParentFragmentUsingHint() {
        final Fragment parent = this.OooOooO();
        if (parent != null) {
            return parent;
        }
        return this.parentFragmentHint;
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final androidx.fragment.app.Oooo000 fragmentManager = findFragmentManager(this);
        // Without a fragment manager the fragment stays unregistered.
        if (fragmentManager == null) {
            return;
        }
        try {
            // An IllegalStateException from registration is dropped and the fragment is left
            // without a parent.
            this.registerWithParent(this.OooOOOO(), fragmentManager);
        }
        catch (IllegalStateException ex) {}
    }
    
    @Override
    public void o00000O() {
        super.o00000O();
        // The start callback reaches the Lifecycle after the superclass has run.
        this.lifecycle.onStart();
    }
    
    @Override
    public void o00000OO() {
        super.o00000OO();
        this.lifecycle.onStop();
    }
    
    /**
     * Three cases: unregistered returns empty; the root returns a read-only view of its children
     * that reflects later changes; any other fragment filters the root's children through
     * isDescendant.
     */
    Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        if (this.parentRequestManagerFragment == null) {
            return Collections.emptySet();
        }
        if (this.equals(this.parentRequestManagerFragment)) {
            return Collections.unmodifiableSet(this.childRequestManagerFragments);
        }
        final HashSet set = new HashSet();
        for (final RequestManagerFragment fragment : this.parentRequestManagerFragment.getDescendantRequestManagerFragments()) {
            if (this.isDescendant(fragment.getParentFragmentUsingHint())) {
                set.add(fragment);
            }
        }
        return Collections.unmodifiableSet(set);
    }
    
    Lifecycle getGlideLifecycle() {
        return this.lifecycle;
    }
    
    public com.bumptech.glide.OooOO0O getRequestManager() {
        return this.requestManager;
    }
    
    public RequestManagerTreeNode getRequestManagerTreeNode() {
        return this.requestManagerTreeNode;
    }
    
    public void setRequestManager(final com.bumptech.glide.OooOO0O requestManager) {
        this.requestManager = requestManager;
    }
    
    void setParentFragmentHint(final Fragment parentFragmentHint) {
        this.parentFragmentHint = parentFragmentHint;
        // Registers only when the hint's OooOOOO() is non-null, the same value onAttach passes as
        // context.
        if (parentFragmentHint != null && parentFragmentHint.OooOOOO() != null) {
            final androidx.fragment.app.Oooo000 fragmentManager = findFragmentManager(parentFragmentHint);
            if (fragmentManager == null) {
                return;
            }
            this.registerWithParent(parentFragmentHint.OooOOOO(), fragmentManager);
        }
    }
    
    @Override
    public void o00oO0O() {
        super.o00oO0O();
        // Clearing the hint here keeps it from being reported or matched after this callback.
        this.parentFragmentHint = null;
        this.unregisterFromParent();
    }
    
    @Override
    public void o00ooo() {
        super.o00ooo();
        // The lifecycle is destroyed before the fragment leaves its parent.
        this.lifecycle.onDestroy();
        this.unregisterFromParent();
    }
    
    @Override
    public String toString() {
        return super.toString() + "{parent=" + this.getParentFragmentUsingHint() + "}";
    }
    
    /**
     * Tree node whose request managers are computed anew from the descendant fragments on each
     * call.
     */
    private class FragmentRequestManagerTreeNode implements RequestManagerTreeNode {
        @Override
        public Set<com.bumptech.glide.OooOO0O> getRequestManagers() {
            final Set<RequestManagerFragment> descendantRequestManagerFragments = RequestManagerFragment.this.getDescendantRequestManagerFragments();
            // Returns a new mutable set each time; fragments without a request manager yet are
            // skipped.
            final Set<com.bumptech.glide.OooOO0O> set = new HashSet<>(descendantRequestManagerFragments.size());
            for (final RequestManagerFragment requestManagerFragment : descendantRequestManagerFragments) {
                if (requestManagerFragment.getRequestManager() != null) {
                    set.add(requestManagerFragment.getRequestManager());
                }
            }
            return set;
        }
        
        @Override
        public String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
