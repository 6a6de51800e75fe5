package unnamed;

import com.welrovan.theme.store.MineTabActivity;

import java.util.List;

/**
 * The themes tab title of the "Mine" screen: a tap turns the pager to the themes page. Kind 22
 * builds the parameters of a product details query from the products set.
 */
public final class SwitchGridAdapter implements CompleteListener {
    public final int kind;
    public final Object target;
    private List productList;

    public SwitchGridAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        MineTabActivity activity = (MineTabActivity) target;
        activity.selectPage(activity.pages.indexOf(activity.tabView));
    }

    public void setProductList(List productList) {
        this.productList = productList;
    }

    public QueryProductDetailsParams build() {
        return new QueryProductDetailsParams(productList);
    }
}
