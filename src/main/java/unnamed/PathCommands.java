/*
 * Receiver for path-building steps: move to a point, or draw a quadratic or cubic curve to a
 * destination through control points.
 */
package unnamed;

interface PathCommands {

    void moveTo(float destX, float destY);


    void quadTo(float control1X, float control1Y, float destX, float destY);

    void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float destX, float destY);
}
