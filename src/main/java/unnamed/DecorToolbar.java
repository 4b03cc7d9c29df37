/*
 * Contract for a toolbar-like decor view. It covers menu and overflow handling, action-view
 * collapsing, title, icon and navigation setup, display options, visibility animation and saving
 * and restoring state. Implementations receive menu and window callbacks through setMenu,
 * setMenuCallbacks and setWindowCallback, and expose their host ViewGroup and Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public abstract interface DecorToolbar {

  public abstract void setTabContainer(ScrollingTabContainerView paramScrollingTabContainerView);

  public abstract void setMenu(Menu paramMenu, MenuPresenter.Callback paramCallback);

  public abstract boolean hasExpandedActionView();

  public abstract void dismissPopupMenus();

  public abstract boolean canShowOverflowMenu();

  public abstract boolean isOverflowMenuShowing();

  public abstract boolean hasIcon();

  public abstract boolean hasLogo();

  public abstract void showOverflowMenu();

  /**
   * Unlike showOverflowMenu, hiding returns a boolean result to the caller.
   */
  public abstract boolean hideOverflowMenu();

  public abstract void setNavigationIcon(int paramInt);

  public abstract Menu getMenu();

  public abstract int getDisplayOptions();

  public abstract void setDisplayOptions(int paramInt);

  /**
   * Returns the animator so that the caller can configure it further.
   */
  public abstract ViewPropertyAnimatorCompat animateToVisibility(int paramInt, long paramLong);

  public abstract void setMenuCallbacks(MenuPresenter.Callback paramCallback, MenuBuilder.Callback paramCallback1);

  public abstract ViewGroup getViewGroup();

  public abstract void setNavigationContentDescription(int paramInt);

  public abstract void setCollapsible(boolean paramBoolean);

  public abstract void saveState();

  public abstract int getVisibility();

  public abstract void restoreState();

  public abstract void setHomeButtonEnabled(boolean paramBoolean);

  public abstract void collapseActionView();

  public abstract Context getContext();

  public abstract CharSequence getTitle();

  /**
   * The overloads accept the icon either as a resource id or as a ready Drawable.
   */
  public abstract void setIcon(int paramInt);

  public abstract void setIcon(Drawable paramDrawable);

  public abstract void setWindowCallback(Window.Callback paramCallback);

  public abstract void setWindowTitle(CharSequence paramCharSequence);
}
