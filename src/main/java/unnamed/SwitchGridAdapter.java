package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.switchwidget.SettingSwitchActivity;
import com.welrovan.os14.switchwidget.SwitchViewImageView;
import com.welrovan.theme.store.MineTabActivity;

import java.util.List;

/**
 * Kind 14: the themes tab title of the "Mine" screen: a tap turns the pager to the themes page.
 * Kind 22 builds the parameters of a product details query from the products set. Kind 27: the
 * switch grid of {@link SettingSwitchActivity}, one switch view for each of its items.
 */
public final class SwitchGridAdapter extends BaseAdapter implements CompleteListener {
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

    @Override
    public int getCount() {
        return ((SettingSwitchActivity) target).items.size();
    }

    @Override
    public Object getItem(int position) {
        return ((SettingSwitchActivity) target).items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_grid_item, parent, false);
        SwitchViewImageView view = cell.findViewById(R.id.func_switch);
        SwitchItemTemplate item = (SwitchItemTemplate) getItem(position);
        if (view.template != item) {
            view.setTemplate(item);
        }
        return cell;
    }
}
