/*
 * Material navigation bar capped at five items. It keeps its deprecated listener interfaces and
 * setters as thin aliases of the NavigationBarView ones. Horizontal item translation is set on the
 * menu view, and the presenter is refreshed only when that setting actually changes.
 */
package unnamed;

public class NavigationBar extends com.google.android.material.navigation.NavigationBarView {

    @Deprecated
    public interface OnItemReselectedListener extends com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener {}

    @Deprecated
    public interface OnItemSelectedListener extends com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {}

    @Override
    public int getMaxItemCount() {
        return 5;
    }

    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        // Assumes the menu view is a HorizontalBottomNavigationView; any other type makes this
        // cast throw.
        HorizontalBottomNavigationView horizontalBottomNavigationView = (HorizontalBottomNavigationView) getMenuView();
        if (horizontalBottomNavigationView.isItemHorizontalTranslationEnabled() != itemHorizontalTranslationEnabled) {
            horizontalBottomNavigationView.setItemHorizontalTranslationEnabled(itemHorizontalTranslationEnabled);
            // Refreshes the menu view so existing items pick up the new translation setting.
            getPresenter().updateMenuView(false);
        }
    }

    @Deprecated
    public void setOnNavigationItemReselectedListener(OnItemReselectedListener listener) {
        setOnItemReselectedListener(listener);
    }

    @Deprecated
    public void setOnNavigationItemSelectedListener(OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }
}
