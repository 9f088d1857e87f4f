/*
 * Lottie content model for an animatable shape path, holding its name, index, shape value and
 * hidden flag. toContent turns it into a ShapeContent for the given layer by building Lottie's own
 * ShapePath from the same four values; drawable and layer pass through, and composition is unused.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapePath implements ContentModel {

    public final String name;
    public final int index;
    public final AnimatableShapeValue operation;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatableShapeValue operation, boolean hidden) {
        this.name = name;
        this.index = index;
        this.operation = operation;
        this.hidden = hidden;
    }
    @Override
    public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // The fully qualified name is required because this class's simple name is also ShapePath.
        return new ShapeContent(drawable, layer, new com.airbnb.lottie.model.content.ShapePath(name, index, operation, hidden));
    }

    public String getName() {
        return name;
    }

    public AnimatableShapeValue getOperation() {
        return operation;
    }
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Leaves out the shape value and the hidden flag.
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
