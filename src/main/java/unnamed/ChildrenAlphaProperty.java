/*
 * Animatable Property that fades every child of a ViewGroup together. A ViewGroup has no
 * children-alpha attribute, so set stores the value as a view tag and get reads it back, which
 * gives animators a consistent current value.
 */
package unnamed;

import android.support.design.R;
import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float>
{

    /**
     * Shared instance to hand to animators; the constructor is private, so this is the only
     * instance.
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty(
        "childrenAlpha"
    );

    @Override
    public Float get(ViewGroup object)
    {
        return getChildrenAlpha(object);
    }

    @Override
    public void set(ViewGroup object, Float value)
    {
        setChildrenAlpha(object, value);
    }

    private ChildrenAlphaProperty(String str)
    {
        super(Float.class, str);
    }

    public Float getChildrenAlpha(ViewGroup nodeGroup)
    {
        Float alpha = (Float)nodeGroup.getTag(
            R.id.mtrl_internal_children_alpha_tag
        );
        // Returns 1.0 (fully opaque) when no value has been stored yet.
        return alpha != null ? alpha.floatValue() : 1.0f;
    }

    public void setChildrenAlpha(ViewGroup viewGroup, Float floatObj)
    {
        // Unboxing means a null value throws NullPointerException.
        float alpha = floatObj.floatValue();
        viewGroup.setTag(
            R.id.mtrl_internal_children_alpha_tag,
            Float.valueOf(alpha)
        );
        int i = 0;
        // Only the children present now are changed; views added later keep their own alpha until
        // the next set.
        for (int count = viewGroup.getChildCount(); i < count; i++)
        {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }

    }
}
