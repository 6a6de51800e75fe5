package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The live effect editor's blur page: the blur's angle (degrees), size (fraction of the screen)
 * and offsets from the centre (percent), as its sliders set them.
 */
public class BlurEditFragment extends Fragment {
    /** The blur being edited. */
    public static final class Blur {
        public float angle;
        public float size = 0.5f;
        public float offsetX;
        public float offsetY;

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setSize(float size) {
            this.size = size;
        }

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }
    }

    private final Blur blur = new Blur();

    public Blur getBlur() {
        return blur;
    }
}
