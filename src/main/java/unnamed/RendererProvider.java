/*
 * Factory whose createRenderer returns a new DefaultRenderer on every call.
 */
package unnamed;

public class RendererProvider extends BaseFactory {
    
    @Override
    public Renderer createRenderer() {
    	return new DefaultRenderer();
    }

}
