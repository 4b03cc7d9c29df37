/*
 * Groups the shared row and variable pools, each capped at 256, with the id-to-variable table that
 * row storage reads.
 */
package unnamed;

public class ObjectPools {
  
    ObjectPool<EquationRow> rowPool = new BoundedPool<>(256);

    ObjectPool<EquationRow> rowPoolCopy = new BoundedPool<>(256);

    ObjectPool<EquationVariable> variablePool = new BoundedPool<>(256);

    EquationVariable[] variableArray = new EquationVariable[32];
}
