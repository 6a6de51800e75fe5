package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** Told when an item of a free-style widget changed. */
public interface FreeStyleItemListener {
    void onItemChanged(int position, FreeStyleItemBean item);
}
