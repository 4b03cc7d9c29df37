package unnamed;

/**
 * Lets an object receive a new shape appearance model.
 */
public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(r21 shapeAppearanceModel);
}
