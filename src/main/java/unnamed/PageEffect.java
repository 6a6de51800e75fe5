package unnamed;

import com.welrovan.os14.launcher.PagedView;

/** How the pages of a paged view look while they move: called at each scroll position. */
public interface PageEffect {
    void transformPage(PagedView pagedView, int position);
}
