package unnamed;

import com.welrovan.theme.widget.BuiltinWidgetInfo;

import java.util.ArrayList;

/** The entries of the built-in widget catalogue, in the order they are listed. */
public final class BuiltinWidgetList extends ArrayList<BuiltinWidgetInfo> {
}
