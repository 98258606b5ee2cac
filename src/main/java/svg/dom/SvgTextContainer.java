package svg.dom;

import com.caverock.androidsvg.SVGParseException;

public abstract class SvgTextContainer extends SvgContainer
{
    // Only text content elements may be nested inside text
    @Override
    public final void addChild(SvgNode elem) throws SVGParseException
    {
        // The check runs before the add, so a rejected child leaves children unchanged. The
        // message includes the child's toString.
        if (!(elem instanceof HasTextElement))
            throw new SVGParseException("Text content elements cannot contain "+elem+" elements.");
        this.children.add(elem);
    }
}
