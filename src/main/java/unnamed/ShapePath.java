package unnamed;

/**
 * A named, indexed path entry in a shape layer. Each toContent call builds a new ShapePathContent
 * for the given layer.
 */
public class ShapePath implements LayerContentModel {

    public final String name;
    /**
     * There is no getter for index; read the public field directly.
     */
    public final int index;
    public final ShapeValue operation;
    public final boolean hidden;

    public ShapePath(String name, int index, ShapeValue operation, boolean hidden) {
        this.name = name;
        this.index = index;
        this.operation = operation;
        this.hidden = hidden;
    }
    @Override
    public LayerContent toContent(RenderDrawable drawable, RenderComposition composition, RenderLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public ShapeValue getOperation() {
        return operation;
    }
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Only name and index appear here, not operation or hidden.
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
