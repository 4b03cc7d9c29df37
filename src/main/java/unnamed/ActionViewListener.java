package unnamed;

/**
 * Listens to the expansion and collapse of an action view.
 */
@Deprecated public interface ActionViewListener {
  /**
   * Called when the action view associated with this listener is expanded.
   */
  void onActionViewExpanded();

  /**
   * Called when the action view associated with this listener is collapsed.
   */
  void onActionViewCollapsed();
}
