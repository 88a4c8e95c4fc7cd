/*
 * Mutable width and height pair on top of BaseSize; both read 0 until set.
 */
package unnamed;

public class SizeHolder2 extends BaseSize
    {
        private int width;
        private int height;

        public SizeHolder2() {
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
