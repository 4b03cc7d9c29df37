/*
 * Single-method callback that receives a Configurator update through onUpdate.
 */
package unnamed;

public interface RequestCallback {

    void onUpdate(Configurator<?> situationUpdate);
}
