/*
 * Holds one frame's plane buffers, strides, width, height and format as a scheduled action.
 * Running it hands the holder itself to the listener given at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferHolder extends ScheduledAction {
    public ByteBuffer[] planes;
    public int[] strides;
    public int width;
    public int height;
    public int format;

    private ActionListener<BufferHolder> positionNode;

    public BufferHolder(ActionListener<BufferHolder> positionNode) {
        this.positionNode = positionNode;
    }

    @Override
    public void execute() {
        positionNode.onResult(this);
    }
}
