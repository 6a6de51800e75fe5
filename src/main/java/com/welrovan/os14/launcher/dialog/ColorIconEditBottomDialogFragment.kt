/*
 * Lets the user restyle the launcher's icons from a bottom sheet with four pager pages: preset
 * colours, extra colours with hue and saturation bars, shapes, and decorations loaded through
 * Request. Each page's view holder builds its own grid RecyclerView and adapter in its init block.
 * A click there writes either colorIconCheckButtonId or a field of the icon cache's
 * iconPackConfig, and then calls updateTheme. updateTheme turns the stored id into a colour, saves
 * the config, flushes the cache, makes the icons of workspace items and all apps again, and
 * rebinds the launcher. launcher must be assigned before onCreateView, because colorCache and the
 * seeding of colorIconCheckButtonId read through it.
 */
package com.welrovan.os14.launcher.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.android.customization.model.color.ColorPickHueView
import com.android.customization.model.color.ColorPickSatView
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.TonalPalette
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.gson.reflect.TypeToken
import com.welrovan.os14.launcher.IconCache
import com.welrovan.os14.launcher.ItemInfo
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.LauncherModel
import com.welrovan.os14.launcher.R
import com.lib.request.NodeBean
import com.lib.request.Request
import unnamed.AdaptiveIconShape
import unnamed.BaseBottomDialogFragment
import unnamed.BindingInflater
import unnamed.ColorVariant
import unnamed.HctColor
import unnamed.ListUtils
import unnamed.MultiActionCallback

/**
 * The page holders are inner classes, so they read the fragment's launcher, option lists and
 * colorIconCheckButtonId directly. Each nested adapter keeps its own selectedPosition, separate
 * from the fragment's state.
 */
class ColorIconEditBottomDialogFragment : BaseBottomDialogFragment() {
    /**
     * Told of every colour chosen on the custom page's bars, after the colour is stored and before
     * the theme is applied. When null, nobody outside the sheet is told.
     */
    var colorCallback: ColorPickerHubCallback? = null

    /**
     * Both bars of the custom page share one implementation, built in
     * ColorConfigViewHolder.initColorPicker, which receives a full ARGB colour.
     */
    interface ColorPickerHubCallback {
        fun onColorSelected(color: Int)
    }

    /**
     * The id is the key that setSelectColor stores and that updateTheme looks up in colorPlates
     * and colorConfigPlates. name and iconRes are for display only.
     */
    class ColorOption(val id: Int, val iconRes: Int, val name: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorOption) return false
            return id == other.id && name == other.name && iconRes == other.iconRes
        }

        override fun hashCode(): Int {
            // Uses the same three fields as equals, so equal options hash alike. For example, id
            // 1003 gives (1003 * 31 + name.hashCode()) * 31 + iconRes, with the usual Int
            // wrap-around on overflow.
            return (id * 31 + name.hashCode()) * 31 + iconRes
        }

        override fun toString(): String {
            return "ColorOption(id=$id, name=$name, iconRes=$iconRes)"
        }
    }

    /**
     * Page 0. The pager creates it once per page view, and it wires the grid and marks the option
     * that matches the current theme during construction.
     */
    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorAdapter: ColorAdapter

        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.colorRecyclerView)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val colorOptions = getColorOptions()
            // A click stores the option's id, closes the sheet and then applies the theme. The
            // position indexes a fresh getColorOptions() list, which holds the same options in the
            // same order as the adapter's list, because colorPlates is lazy.
            colorAdapter = ColorAdapter(colorOptions) { position ->
                setSelectColor(getColorOptions()[position].id)
                dismiss()
                updateTheme()
            }
            recyclerView.adapter = colorAdapter
            // An option is marked only when the model's icon cache uses the theme package compared
            // below and has at least one colour scheme. Otherwise selectedPosition stays -1 and no
            // option shows as picked.
            val model = launcher.model
            if (model != null) {
                val mIconCache = model.mIconCache
                if (mIconCache != null && mIconCache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter" &&
                    ListUtils.isNotEmpty(mIconCache.colorSchemes)
                ) {
                    val colorSchemes = mIconCache.colorSchemes
                    // Only the first scheme and its first custom info are read. The as-cast throws
                    // ClassCastException if that entry is another type.
                    if (colorSchemes[0].customInfos.isNotEmpty()) {
                        val customInfo = mIconCache.colorSchemes[0].customInfos[0] as ColorCustomOption.ColorCustomInfo
                        val variant = ColorVariant.VIBRANT
                        val paletteSet = variant.paletteSet
                        // Fixed source colour for the palettes; the next step may swap it for the
                        // seed.
                        val sourceColor = HctColor.fromInt(-876129)
                        // A source color with too little chroma is replaced by a fixed seed color
                        val seedColor = HctColor.fromInt(
                            if (variant != ColorVariant.CONTENT && sourceColor.chroma < 5.0f) -14979341 else -876129
                        )
                        // Only accent1's tones are kept, and tone[6] is compared below for option
                        // 1011.
                        val tone = (paletteSet.accent1 as TonalPalette).tone(seedColor)
                        (paletteSet.accent2 as TonalPalette).tone(seedColor)
                        (paletteSet.accent3 as TonalPalette).tone(seedColor)
                        (paletteSet.neutral1 as TonalPalette).tone(seedColor)
                        (paletteSet.neutral2 as TonalPalette).tone(seedColor)
                        // Starts as the default option 1003, and the branches below may replace
                        // it. When the first custom colour equals -1, none of them runs and 1003
                        // stays.
                        var optionId = 1003
                        if (customInfo.colors[0] != -1) {
                            // For "color_source" infos the stroke option decides: the matching
                            // stroke colour gives 1010, otherwise strokeType 1 gives 1008,
                            // otherwise 1003 stays. For other types, a matching second colour
                            // gives 1012, otherwise a first colour equal to the opaque tone[6]
                            // gives 1011.
                            if (customInfo.type == "color_source") {
                                val strokeOption = mIconCache.iconPackConfig?.strokeOption
                                if (strokeOption != null && strokeOption.strokeColor == -15584170) {
                                    optionId = 1010
                                } else {
                                    val strokeOption2 = mIconCache.iconPackConfig?.strokeOption
                                    if (strokeOption2 != null && strokeOption2.strokeType == 1) {
                                        optionId = 1008
                                    }
                                }
                            } else if (customInfo.colors.size > 1 && customInfo.colors[1] == -12959399) {
                                optionId = 1012
                            } else if (customInfo.colors.size > 1 &&
                                customInfo.colors[0] == ColorUtils.setAlphaComponent((tone[6] as Number).toInt(), 255)
                            ) {
                                optionId = 1011
                            }
                        }
                        // Turns the chosen id into a row. 1003, 1008, 1010, 1011 and 1012 all
                        // appear in colorPlates, so each id chosen above is found.
                        val index = getColorOptions().indexOfFirst { it.id == optionId }
                        if (index >= 0) {
                            colorAdapter.selectedPosition = index
                        }
                    }
                }
            }
        }
    }

    inner class ColorAdapter(
        val colors: List<ColorOption>,
        private val onColorClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        /**
         * The setter repaints both the old and the new row. For example, going from 0 to 2
         * notifies rows 0 and 2. Only the preselection in ColorViewHolder sets it; clicks on this
         * page do not move it.
         */
        var selectedPosition: Int = -1
            set(value) {
                val previousPosition = field
                field = value
                notifyItemChanged(previousPosition)
                notifyItemChanged(field)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val viewInflate: View = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_color_option, parent, false).root
            return ColorViewHolder(viewInflate)
        }

        override fun getItemCount(): Int {
            return colors.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            // Only the row at selectedPosition is bound as selected, so -1 binds every row
            // unselected.
            holder.bind(colors[position], position == selectedPosition)
        }

        inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val colorIconPreview: ImageView = itemView.findViewById(R.id.colorIconPreview)
            private val colorName: TextView = itemView.findViewById(R.id.colorName)

            init {
                itemView.setOnClickListener {
                    // The current adapter position goes to the click lambda, which uses it to
                    // index the option list.
                    onColorClick(adapterPosition)
                }
            }

            /**
             * z marks the whole item view as selected. Every label gets the same colour from
             * getLabelColor.
             */
            fun bind(colorOption: ColorOption, z: Boolean) {
                colorIconPreview.setImageResource(colorOption.iconRes)
                colorName.text = colorOption.name
                colorName.setTextColor(getLabelColor())
                itemView.isSelected = z
            }
        }
    }

    /**
     * Page 1: three extra colour options plus two colour bars. Picking a listed option stores its
     * id and applies the theme without closing the sheet, while moving a bar stores the raw colour
     * instead.
     */
    inner class ColorConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorConfigAdapter: ColorConfigAdapter
        val hueSeekbar: ColorPickHueView
        val alphaSeekbar: ColorPickSatView

        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.colorConfigRecyclerView)
            hueSeekbar = itemView.findViewById(R.id.color_hub_seekbar3)
            alphaSeekbar = itemView.findViewById(R.id.color_hub_seekbar2)
            // Three columns, one per extra colour option.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
            val colorConfigOptions = getColorConfigOptions()
            colorConfigAdapter = ColorConfigAdapter(colorConfigOptions) { position ->
                setSelectColor(getColorConfigOptions()[position].id)
                updateTheme()
            }
            recyclerView.adapter = colorConfigAdapter
            // The bar callbacks are wired before any preselection, so the bars respond as soon as
            // the page exists.
            initColorPicker()
            val model = launcher.model
            if (model != null) {
                val mIconCache = model.mIconCache
                if (mIconCache != null && mIconCache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter" &&
                    ListUtils.isNotEmpty(mIconCache.colorSchemes) &&
                    mIconCache.colorSchemes[0].customInfos.isNotEmpty()
                ) {
                    val customInfo = mIconCache.colorSchemes[0].customInfos[0] as ColorCustomOption.ColorCustomInfo
                    val strokeOption = mIconCache.iconPackConfig?.strokeOption
                    // Option 1005 is marked only when the stroke option has strokeShape set and
                    // strokeType 2. In every other case no extra option shows as picked.
                    if (strokeOption != null && strokeOption.strokeShape) {
                        val strokeOption2 = mIconCache.iconPackConfig?.strokeOption
                        if (strokeOption2 != null && strokeOption2.strokeType == 2) {
                            val index = getColorConfigOptions().indexOfFirst { it.id == 1005 }
                            if (index >= 0) {
                                colorConfigAdapter.selectedPosition = index
                            }
                        }
                    }
                }
            }
        }

        /**
         * Gives both bars the same callback, so a colour from either one syncs the other: the
         * saturation goes to the hue bar and the full HSV goes to the saturation bar. Both redraw
         * before the colour is stored, reported and applied.
         */
        private fun initColorPicker() {
            val callback = object : ColorPickerHubCallback {
                override fun onColorSelected(color: Int) {
                    val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
                    // colorToHSV fills hsv as hue (0 to 360), saturation (0 to 1) and value (0 to
                    // 1).
                    Color.colorToHSV(color, hsv)
                    hueSeekbar.setSat(hsv[1])
                    alphaSeekbar.setHsv(hsv)
                    hueSeekbar.invalidate()
                    alphaSeekbar.invalidate()
                    // The raw colour takes the place of an option id. updateTheme finds no option
                    // for it and saves the colour itself. For example, opaque green (-16711936)
                    // matches no id, so iconColor becomes -16711936.
                    setSelectColor(color)
                    colorCallback?.onColorSelected(color)
                    updateTheme()
                }
            }
            hueSeekbar.setColorHueCallback(callback)
            alphaSeekbar.setColorHueCallback(callback)
        }
    }

    inner class ColorConfigAdapter(
        val configs: List<ColorOption>,
        private val onConfigClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ColorConfigAdapter.ColorConfigViewHolder>() {
        /**
         * Works like ColorAdapter.selectedPosition: both the old and the new row are repainted.
         * Only the preselection in ColorConfigViewHolder sets it.
         */
        var selectedPosition: Int = -1
            set(value) {
                val previousPosition = field
                field = value
                notifyItemChanged(previousPosition)
                notifyItemChanged(field)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorConfigViewHolder {
            val viewInflate: View = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_color_config_option, parent, false).root
            return ColorConfigViewHolder(viewInflate)
        }

        override fun getItemCount(): Int {
            return configs.size
        }

        override fun onBindViewHolder(holder: ColorConfigViewHolder, position: Int) {
            holder.bind(configs[position], position == selectedPosition)
        }

        inner class ColorConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val colorConfigIcon: ImageView = itemView.findViewById(R.id.colorConfigIcon)
            private val colorConfigName: TextView = itemView.findViewById(R.id.colorConfigName)

            init {
                itemView.setOnClickListener {
                    onConfigClick(adapterPosition)
                }
            }

            /**
             * Unlike the colour page, only the icon view carries the selected state here, not the
             * whole item.
             */
            fun bind(config: ColorOption, z: Boolean) {
                val colorIcon = config.iconRes
                colorConfigIcon.setImageResource(colorIcon)
                colorConfigName.text = config.name
                colorConfigName.setTextColor(getLabelColor())
                colorConfigIcon.isSelected = z
            }
        }
    }

    /**
     * Flattens the loaded groups into one grid. Each path in a node's resources.data becomes one
     * item that remembers its index within that node, and a "none" item is placed first. For
     * example, nodes with 3 and 2 paths give 6 items: none at 0, the first node at 1 to 3 and the
     * second at 4 to 5.
     */
    inner class DecorationAdapter(
        iconNodeGroup: List<NodeBean<IconMarkBean>>,
        val onDecorationClick: (DecorationItem) -> Any?
    ) : RecyclerView.Adapter<DecorationAdapter.DecorationViewHolder>() {
        var selectedPosition: Int = -1
        val flattenedItems: List<DecorationItem>

        init {
            val flattened = iconNodeGroup.flatMap { node ->
                val data = node.resources.data
                data.mapIndexed { index, path -> DecorationItem(node, index, path, false) }
            }
            // The "none" item has no node, index -1 and an empty path. bind and
            // onDecorationSelected branch on isNone before reading the other fields.
            flattenedItems = listOf(DecorationItem(null, -1, "", true)) + flattened
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationViewHolder {
            val viewInflate: View = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_decoration_option, parent, false).root
            return DecorationViewHolder(viewInflate)
        }

        override fun getItemCount(): Int {
            return flattenedItems.size
        }

        override fun onBindViewHolder(holder: DecorationViewHolder, position: Int) {
            holder.bind(flattenedItems[position], position == selectedPosition)
        }

        inner class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val decorationIcon: ImageView = itemView.findViewById(R.id.decorationIcon)
            private val decorationIconChecked: ImageView = itemView.findViewById(R.id.decorationIconChecked)

            init {
                itemView.setOnClickListener {
                    // NO_POSITION can occur while the list is being laid out again, so those
                    // clicks are ignored instead of indexing with -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onDecorationClick(flattenedItems[adapterPosition])
                    }
                }
            }

            /**
             * The "none" item shows a fixed drawable. Every other item loads its path through
             * Request.loadImage, also passing the node's preview, or an empty string when there is
             * none.
             */
            fun bind(item: DecorationItem, z: Boolean) {
                if (item.isNone) {
                    decorationIcon.setImageResource(R.drawable.theme_none_iacon)
                } else {
                    val contextRequireContext = requireContext()
                    val resourcePath = item.resourcePath
                    val nodeBean = item.nodeBean
                    Request.loadImage(contextRequireContext, decorationIcon, resourcePath, nodeBean?.preview ?: "", 0)
                }
                decorationIcon.isSelected = z
                decorationIconChecked.isSelected = z
            }
        }
    }


    /** The launcher whose icons the sheet styles; set before the sheet is shown. */
    lateinit var launcher: Launcher

    /** The icon cache of the launcher's model, whose icon pack config the pages change. */
    val colorCache: IconCache
        get() = launcher.model.mIconCache

    /** The picked colour option (10xx), or a colour picked on the custom page; the icons' colour at first. */
    var colorIconCheckButtonId = 0

    /** The pages, by view type (0 colour, 1 custom colour, 2 shape, 3 decoration), with their titles. */
    private val tabConfig = listOf(
        0 to R.string.color_icons_tab_color, 1 to R.string.color_icons_tab_config,
        2 to R.string.color_icons_tab_shape, 3 to R.string.color_icons_tab_decoration
    )

    private val shapeOptions = listOf(
        IconShapeOption("circle", R.drawable.icon_shape_circle, "CIRCLE"),
        IconShapeOption("square", R.drawable.icon_shape_square, "SQUARE"),
        IconShapeOption("rounded square", R.drawable.icon_shape_rounded_square, "ROUNDED_SQUARE"),
        IconShapeOption("squircle", R.drawable.icon_shape_squircle, "SQUIRCLE")
    )

    /** The colour options of the first page, with the colour each gives the icons' plate (0: none). */
    private val colorPlates by lazy {
        listOf(
            ColorOption(1003, R.drawable.color_icon_default, getString(R.string.color_icons_default)) to 0,
            ColorOption(1008, R.drawable.color_icon_blue, getString(R.string.color_icons_blue)) to 0xFF1E88E5.toInt(),
            ColorOption(1010, R.drawable.color_icon_dark, getString(R.string.color_icons_dark)) to -15584170,
            ColorOption(1011, R.drawable.color_icon_orange, getString(R.string.color_icons_orange)) to 0xFFF57C00.toInt(),
            ColorOption(1012, R.drawable.color_icon_grey, getString(R.string.color_icons_grey)) to 0xFF616161.toInt()
        )
    }
    private val colorConfigPlates by lazy {
        listOf(
            ColorOption(1004, R.drawable.color_icon_red, getString(R.string.color_icons_red)) to 0xFFE53935.toInt(),
            ColorOption(1005, R.drawable.color_icon_green, getString(R.string.color_icons_green)) to 0xFF43A047.toInt(),
            ColorOption(1006, R.drawable.color_icon_purple, getString(R.string.color_icons_purple)) to 0xFF8E24AA.toInt()
        )
    }

    /**
     * Each call maps the lazy pairs again, returning the options without their plate colours, in
     * list order.
     */
    fun getColorOptions(): List<ColorOption> = colorPlates.map { it.first }

    fun getColorConfigOptions(): List<ColorOption> = colorConfigPlates.map { it.first }

    /** Picks a colour option by its id, or a colour itself (from the custom page's bars). */
    fun setSelectColor(color: Int) {
        // The same field holds either an option id or a raw colour; updateTheme tells the two
        // apart by looking the value up as an id.
        colorIconCheckButtonId = color
    }

    /** The icons are made again with the picked colour, the shape and the decorations, everywhere. */
    fun updateTheme() {
        // Looks the stored value up as an id in both lists. 1008 gives its plate colour, 1003
        // gives 0, and a raw colour from the bars matches nothing, so it is saved unchanged.
        val option = (colorPlates + colorConfigPlates).firstOrNull { it.first.id == colorIconCheckButtonId }
        colorCache.iconPackConfig.iconColor = option?.second ?: colorIconCheckButtonId
        // The config is saved and the cache flushed before any icon is made again, and the
        // launcher is rebound only after every item has been updated.
        colorCache.iconPackConfig.save(launcher)
        colorCache.flush()
        applyAdaptedIcon(colorCache.iconPackConfig)
        // bindAppsUpdated gets a new ArrayList copy of the all-apps list, not the model's own list
        // object.
        launcher.bindAppsUpdated(ArrayList(launcher.model.mBgAllAppsList.data))
        launcher.refreshAllAppsView()
    }

    /**
     * Every option label on the colour pages uses this one fixed dark grey.
     */
    fun getLabelColor(): Int = Color.DKGRAY

    /** The item gets its icon made again in the style the icons were adapted to (the cache's). */
    private fun applyIcon(item: ItemInfo, iconCache: IconCache, icon: Any?) {
        iconCache.updateIcon(item)
    }

    /**
     * launcher must already be set here: colorCache reads launcher.model, and an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = BindingInflater.inflate(inflater, R.layout.color_icon_edit_bottom_layout, container, false).root
        // Seeds the field from the saved colour, which updateTheme stores as a colour, not an id.
        // Applying the theme again without a new pick matches no option and saves the same value.
        colorIconCheckButtonId = colorCache.iconPackConfig.iconColor
        val pager: ViewPager2 = view.findViewById(R.id.color_icon_pager)
        // The pager gets one page per tabConfig entry.
        pager.adapter = TabPagerAdapter()
        // Each tab's title comes from the tabConfig entry at its position; attach keeps the tabs
        // and the pager in step.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.color_icon_tabs), pager) { tab, position ->
            tab.setText(tabConfig[position].second)
        }.attach()
        return view
    }


    // Tab 适配器
    inner class TabPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The view type is the page number from tabConfig. Positions past its end get -1, which
         * onCreateViewHolder rejects.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position < tabConfig.size) {
                tabConfig[position].first
            } else {
                -1
            }
        }

        /**
         * Each holder builds its page in its init block, so the decoration page starts its load
         * when the pager creates that holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                3 -> {
                    val view = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.tab_decoration_content, parent, false).root
                    DecorationViewHolder(view)
                }
                0 -> {
                    val view = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.tab_color_content, parent, false).root
                    ColorViewHolder(view)
                }
                1 -> {
                    val view = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.tab_color_config_content, parent, false).root
                    ColorConfigViewHolder(view)
                }
                2 -> {
                    val view = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.tab_shape_content, parent, false).root
                    ShapeViewHolder(view)
                }
                else -> throw IllegalStateException("Invalid view type")
            }
        }

        /**
         * Left empty because the holders set up everything when they are constructed; rebinding a
         * page does not refresh it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = tabConfig.size
    }

    // 将调整后的图标应用到桌面上的项目和所有应用
    private fun applyAdaptedIcon(adaptedIcon: Any?) {
        // Workspace items come from the static LauncherModel.sBgDataModel, and app entries from
        // the launcher model's all-apps list. Each one is made again through the model's icon
        // cache.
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

    /**
     * Page 3. It shows the loading indicator, requests the decoration groups, and fills the grid
     * when they arrive.
     */
    inner class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.loadingIndicator)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.decoration_list)
        private lateinit var decorationAdapter: ColorIconEditBottomDialogFragment.DecorationAdapter

        init {
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)

            // 显示加载状态
            progressBar.visibility = View.VISIBLE

            // 请求装饰图标数据
            val token = object : TypeToken<IconMarkBean>() {}

            // The response is parsed as IconMarkBean through the TypeToken's type. Each callback
            // posts its view changes with launcher.runOnUiThread, because views may only be
            // changed on the UI thread.
            Request.loadConfig(
                this@ColorIconEditBottomDialogFragment.launcher,
                "https://res.launcher-service.example/xmodelosdec",
                "themed_icon",
                "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    // Builds a new adapter from the delivered groups. onUpgrade does the same, so
                    // a later delivery replaces the grid.
                    override fun onResult(icons: ArrayList<NodeBean<IconMarkBean>>) {
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            // 在请求到的数据前加入“无装饰”项
                            decorationAdapter = DecorationAdapter(icons, MultiActionCallback(3, this@DecorationViewHolder))
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    override fun onUpgrade(icons: ArrayList<NodeBean<IconMarkBean>>) {
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            decorationAdapter = DecorationAdapter(icons, MultiActionCallback(3, this@DecorationViewHolder))
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    // A plain-string upgrade changes nothing on this page.
                    override fun onUpgrade(result: String) {
                    }

                    // After a failure the loading indicator stays visible, the list stays hidden,
                    // and this page starts no new load.
                    override fun onFail(throwable: Throwable) {
                        this@ColorIconEditBottomDialogFragment.launcher.runOnUiThread {
                            progressBar.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                    }
                }, token.type
            )
        }

        // 选中装饰后更新图标包配置并刷新主题
        fun onDecorationSelected(item: DecorationItem) {
            val fragment = this@ColorIconEditBottomDialogFragment
            val iconPackConfig = fragment.colorCache.iconPackConfig
            if (iconPackConfig != null) {
                if (item.isNone) {
                    iconPackConfig.iconDecOptions = arrayListOf()
                } else {
                    val resources = item.nodeBean?.resources
                    if (resources != null) {
                        // The node's preview is copied onto its resources before they become the
                        // option's iconMarkBean.
                        resources.previewUrl = item.nodeBean?.preview
                    }
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    // dataIndex selects which of the node's paths is used; the "none" item's -1 is
                    // never stored, because it takes the other branch.
                    option.index = item.dataIndex
                    // At the icon's top right, at 0.4 of its size (offsets are from its centre).
                    option.decScale = 0.4f
                    option.offsetX = 0.3f
                    option.offsetY = -0.3f
                    iconPackConfig.iconDecOptions = arrayListOf(option)
                }
                // With nothing picked yet the default option is used. Either way the colour saved
                // is 0, since 1003 maps to plate colour 0.
                if (fragment.colorIconCheckButtonId == 0) {
                    fragment.colorIconCheckButtonId = 1003
                }
                fragment.updateTheme()
            }
        }
    }

    /**
     * shapeType must equal the name of an entry in AdaptiveIconShape.SHAPES. If none matches,
     * firstOrNull returns null and iconShape becomes null.
     */
    data class IconShapeOption(
        val name: String,
        val drawableId: Int,
        val shapeType: String
    )

    // 形状选项 ViewHolder 和适配器
    inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val rvShape: RecyclerView = itemView.findViewById(R.id.rv)
            // Four columns for the four shapes.
            rvShape.layoutManager = GridLayoutManager(itemView.context, 4)
            // The clicked shape becomes the icons' shape.
            rvShape.adapter = ShapeAdapter(shapeOptions) { shape ->
                colorCache.iconPackConfig.iconShape = AdaptiveIconShape.SHAPES.firstOrNull { it.name == shape.shapeType }
                this@ColorIconEditBottomDialogFragment.updateTheme()
            }
        }
    }

    inner class ShapeAdapter(
        private val shapes: List<IconShapeOption>,
        private val onShapeClick: (IconShapeOption) -> Unit
    ) : RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder>() {
        /**
         * Starts at -1, so no shape shows as picked when the page opens, whatever shape the config
         * holds.
         */
        private var selectedPosition: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeViewHolder {
            val view = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_shape_option, parent, false).root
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
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // The old and the new rows are repainted before the callback applies the
                        // theme. On the first click the old position is -1.
                        val previousSelected = selectedPosition
                        selectedPosition = position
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

    companion object {
        /** A load of the sheet failed: the error is logged, and the sheet stays as it is. */
        @JvmStatic
        fun handleLoadError(fragment: ColorIconEditBottomDialogFragment, error: Throwable?) {
            // Log.w also accepts a null error; then only the message is logged.
            Log.w("ColorIconEdit", "load failed", error)
        }
    }
}
