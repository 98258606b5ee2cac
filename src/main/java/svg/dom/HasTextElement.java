/*
 * Marks nodes that SvgTextContainer accepts as children and exposes their SvgText.
 */
package svg.dom;

public interface HasTextElement
{
    SvgText getText();
}
