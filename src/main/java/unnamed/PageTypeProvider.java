/*
 * Type provider whose type is always the fixed string "page".
 */
package unnamed;

public class PageTypeProvider extends BaseTypeProvider
{
    @Override
    public String getType() {
        return "page";
    }
}
