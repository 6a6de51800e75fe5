/*
 * Base class for a switch tile that shows whether Bluetooth is on. bindSwitch sets the matching
 * icon and registers a receiver for adapter state changes, and unbindSwitch unregisters that
 * receiver. Subclasses must fill stateIcons before bindSwitch runs, with the off icon at index 0
 * and the on icon at index 1.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import com.welrovan.os14.switchwidget.SwitchViewImageView;

/**
 * BluetoothStateSwitch - 蓝牙状态开关
 */
public abstract class BluetoothStateSwitch extends StateSwitch {

    /**
     * 开关视图
     */
    public SwitchViewImageView switchView;

    /**
     * 蓝牙状态广播接收器
     */
    public SwitchStateReceiver receiver;

    /**
     * 开关图标（关闭状态、打开状态）
     */
    public int[] stateIcons;

    /**
     * 请求蓝牙连接权限
     *
     * @param holder 持有当前 Activity 的对象
     */
    public static void requestBluetoothPermission(ActivityHolder holder) {
        ((Activity) holder.host).requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 202302);
    }

    public BluetoothStateSwitch(Context context) {
        super(context);
    }

    @Override
    public final void bindSwitch(SwitchViewImageView view) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter gets null here and is shown as off.
        boolean isOn = defaultAdapter == null ? false : defaultAdapter.isEnabled();
        switchView = view;
        switchView.setImageResource(stateIcons[isOn ? 1 : 0]);

        receiver = new SwitchStateReceiver(1);
        // The receiver holds this switch only through a weak reference.
        receiver.switchRef = new WeakReference<>(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // A failed registration is swallowed, so the icon stays at its initial state.
        try {
            ThemeColorUtils.registerReceiver(context, receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } catch (Exception e2) {
        }
    }

    @Override
    public final void unbindSwitch() {
        // Unregistering a receiver that was never registered throws. That exception is ignored, so
        // calling unbind after a failed bind does no harm.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e2) {
        }
    }
}
