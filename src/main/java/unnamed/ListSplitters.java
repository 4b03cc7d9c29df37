package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds splitters for the colon ({@code :}) and asterisk ({@code *}) separators.
 */
final class ListSplitters {

    private final List entries = new ArrayList();
    /**
     * Both splitters are static, so every instance shares them while entries stay per instance.
     */
    private final static TextSplitter colonSplitter = TextSplitter.on(CharPredicate.of(':'));
    private final static TextSplitter starSplitter  = TextSplitter.on(CharPredicate.of('*'));

    public ListSplitters() {}
}
