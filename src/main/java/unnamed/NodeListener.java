/*
 * Callbacks that build a Node from Node.Args and report node additions and removals.
 */
package unnamed;

public interface NodeListener {

    Node createNode(final Node.Args args);

    void onNodeAdded(final Node node);

    void onNodeRemoved(final Node node);
}
