package com.welrovan.os14.launcher.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.gson.reflect.TypeToken
import com.welrovan.os14.launcher.LauncherModel
import com.welrovan.os14.launcher.R
import com.lib.request.NodeBean
import com.lib.request.Request

class ColorIconEditBottomDialogFragment : BaseDialogFragment() {

    // Tab 适配器
    inner class TabPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Positions past tabConfig map to -1, which onCreateViewHolder rejects, so every tab
            // entry must carry a view type from 0 to 3.
            return if (position < tabConfig.size) {
                tabConfig[position].first
            } else {
                -1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Page by view type: 0 colour, 1 colour config, 2 shape, 3 decoration.
            return when (viewType) {
                3 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.page_decoration, parent, false)
                    DecorationViewHolder(view)
                }
                0 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.page_color, parent, false)
                    ColorViewHolder(view)
                }
                1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.page_color_config, parent, false)
                    ColorConfigViewHolder(view)
                }
                2 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.page_shape, parent, false)
                    ShapeViewHolder(view)
                }
                else -> throw IllegalStateException("Invalid view type")
            }
        }

        /**
         * Each page sets itself up in its holder's init block, so binding has nothing to do.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = tabConfig.size
    }

    // 将调整后的图标应用到桌面上的项目和所有应用
    private fun applyAdaptedIcon(adaptedIcon: Any?) {
        // Applies the icon to both workspace items and the all-apps list, so both surfaces show
        // the same adapted icon.
        LauncherModel.sBgDataModel.workspaceItems.forEach { itemInfo ->
            applyIcon(itemInfo, launcher.model.mIconCache, adaptedIcon)
        }
        launcher.model.mBgAllAppsList.data.forEach { appInfo ->
            applyIcon(appInfo, launcher.model.mIconCache, adaptedIcon)
        }
    }

    /**
     * 装饰数据项
     */
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )

    inner class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.loadingIndicator)
        private val recyclerView: RecyclerView = itemView.findViewById(2131362498)
        private lateinit var decorationAdapter: ColorIconEditBottomDialogFragment.DecorationAdapter

        init {
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)

            // 显示加载状态
            progressBar.visibility = View.VISIBLE

            // 请求装饰图标数据
            val token = object : TypeToken<IconMarkBean>() {}

            // The request starts in init, so it is sent again whenever this page's holder is
            // created.
            Request.h(
                this@ColorIconEditBottomDialogFragment.launcher,
                "https://res.launcher-service.example/xmodelosdec",
                "themed_icon",
                "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    override fun onResult(icons: ArrayList<NodeBean<IconMarkBean>>?) {
                        // The callbacks touch views only inside runOnUiThread, which keeps every
                        // view update on the UI thread.
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            // 在请求到的数据前加入“无装饰”项
                            val datas = (listOf(
                                DecorationItem(nodeBean = null, dataIndex = 0, resourcePath = "", isNone = true)
                            ) + icons.orEmpty().mapIndexed { index, item -> DecorationItem(item, index, "", false) })
                                .toMutableList()
                            decorationAdapter = DecorationAdapter(this@ColorIconEditBottomDialogFragment, datas) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    // Rebuilds the list the same way as onResult and replaces the adapter, so any
                    // previous adapter state is discarded.
                    override fun onUpgrade(icons: ArrayList<NodeBean<IconMarkBean>>?) {
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            val datas = (listOf(
                                DecorationItem(nodeBean = null, dataIndex = 0, resourcePath = "", isNone = true)
                            ) + icons.orEmpty().mapIndexed { index, item -> DecorationItem(item, index, "", false) })
                                .toMutableList()
                            decorationAdapter = DecorationAdapter(this@ColorIconEditBottomDialogFragment, datas) { item ->
                                onDecorationSelected(item)
                            }
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    override fun onUpgrade(result: String) {
                    }

                    // On failure the spinner stays visible and the list stays hidden, and no retry
                    // is made here.
                    override fun onFail(throwable: Throwable?) {
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                    }
                }, token.type
            )
        }

        // 选中装饰后更新图标包配置并刷新主题
        private fun onDecorationSelected(item: DecorationItem) {
            val fragment = this@ColorIconEditBottomDialogFragment
            val iconPackConfig = fragment.colorCache.iconPackConfig
            // Without an icon pack config the selection is ignored and the theme is not refreshed.
            if (iconPackConfig != null) {
                if (item.isNone) {
                    // An empty list clears every decoration.
                    iconPackConfig.iconDecOptions = arrayListOf()
                } else {
                    val resources = item.nodeBean?.resources
                    if (resources != null) {
                        resources.previewUrl = item.nodeBean?.preview
                    }
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    option.index = item.dataIndex
                    // Only one decoration is kept; choosing another replaces the previous one.
                    iconPackConfig.iconDecOptions = arrayListOf(option)
                }
                // A value of 0 means no colour icon button is checked, so 1003 is set before the
                // refresh.
                if (fragment.colorIconCheckButtonId == 0) {
                    fragment.colorIconCheckButtonId = 1003
                }
                fragment.updateTheme()
            }
        }
    }

    data class IconShapeOption(
        val name: String,
        val drawableId: Int,
        val shapeType: String
    )

    // 形状选项 ViewHolder 和适配器
    inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val rvShape: RecyclerView = itemView.findViewById(R.id.rv)
            rvShape.layoutManager = GridLayoutManager(itemView.context, 4)
            // The clicked shape is not used; a click only triggers updateTheme.
            rvShape.adapter = ShapeAdapter(shapeOptions) { _ ->
                this@ColorIconEditBottomDialogFragment.updateTheme()
            }
        }
    }

    inner class ShapeAdapter(
        private val shapes: List<IconShapeOption>,
        private val onShapeClick: (IconShapeOption) -> Unit
    ) : RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder>() {
        /**
         * -1 means nothing is selected, so no item binds as selected at first.
         */
        private var selectedPosition: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            return ShapeViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShapeViewHolder, position: Int) {
            val shape = shapes[position]
            holder.bind(shape, position == selectedPosition)
        }

        override fun getItemCount(): Int = shapes.size

        inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val shapeIcon: ImageView = itemView.findViewById(R.id.iv)

            init {
                itemView.setOnClickListener {
                    // NO_POSITION occurs while the holder is being removed or awaiting layout, and
                    // such clicks are dropped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val previousSelected = selectedPosition
                        selectedPosition = position
                        // Both the old and the new position are redrawn so that only one item
                        // shows as selected.
                        notifyItemChanged(previousSelected)
                        notifyItemChanged(selectedPosition)
                        onShapeClick(shapes[position])
                    }
                }
            }

            fun bind(shape: IconShapeOption, isSelected: Boolean) {
                shapeIcon.setImageResource(shape.drawableId)
                shapeIcon.isSelected = isSelected
            }
        }
    }
}
