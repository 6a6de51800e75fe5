package com.welrovan.os14.launcher.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.colorpicker.ColorPickHueView
import com.android.colorpicker.ColorPickSatView
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconMarkBean
import com.welrovan.os14.launcher.R
import com.lib.request.NodeBean
import com.lib.request.Request
import unnamed.BatteryTextBinder
import unnamed.ColorMath
import unnamed.ColorVariant
import unnamed.HctColor
import unnamed.ListUtils
import unnamed.TonalPalette

class ColorIconEditBottomDialogFragment : BaseBottomDialogFragment() {
    var colorCallback: ColorPickerHubCallback? = null

    interface ColorPickerHubCallback {
        fun onColorSelected(color: Int)
    }

    /**
     * Options are equal when id, icon and name all match.
     */
    class ColorOption(val id: Int, val iconRes: Int, val name: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorOption) return false
            return id == other.id && name == other.name && iconRes == other.iconRes
        }

        override fun hashCode(): Int {
            // This uses the same three fields as equals, so equal options hash alike.
            return (id * 31 + name.hashCode()) * 31 + iconRes
        }

        override fun toString(): String {
            return "ColorOption(id=$id, name=$name, iconRes=$iconRes)"
        }
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorAdapter: ColorAdapter

        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.colorRecyclerView)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val colorOptions = getColorOptions()
            // The click handler looks up getColorOptions() again instead of using colorOptions, so
            // that call must return the same list in the same order every time, or a click selects
            // the wrong id.
            colorAdapter = ColorAdapter(colorOptions) { position ->
                setSelectColor(getColorOptions()[position].id)
                dismiss()
                updateTheme()
            }
            recyclerView.adapter = colorAdapter
            val model = launcher.model
            if (model != null) {
                val mIconCache = model.mIconCache
                if (mIconCache != null && mIconCache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter" &&
                    ListUtils.isNotEmpty(mIconCache.colorSchemes)
                ) {
                    val colorSchemes = mIconCache.colorSchemes
                    // colorSchemes is already known to be non-empty, and customInfos is checked
                    // here before [0] is read.
                    if (colorSchemes[0].customInfos.isNotEmpty()) {
                        val customInfo = mIconCache.colorSchemes[0].customInfos[0] as ColorCustomOption.ColorCustomInfo
                        val variant = ColorVariant.VIBRANT
                        val paletteSet = variant.paletteSet
                        val sourceColor = HctColor.fromInt(-876129)
                        // A source color with too little chroma is replaced by a fixed seed color
                        val seedColor = HctColor.fromInt(
                            if (variant != ColorVariant.CONTENT && sourceColor.chroma < 5.0f) -14979341 else -876129
                        )
                        val tone = (paletteSet.accent1 as TonalPalette).tone(seedColor)
                        (paletteSet.accent2 as TonalPalette).tone(seedColor)
                        (paletteSet.accent3 as TonalPalette).tone(seedColor)
                        (paletteSet.neutral1 as TonalPalette).tone(seedColor)
                        (paletteSet.neutral2 as TonalPalette).tone(seedColor)
                        // 1003 is kept unless a branch below matches. The branches are tried in
                        // order and the first match wins, and a first color of -1 skips them all.
                        var optionId = 1003
                        if (customInfo.colors[0] != -1) {
                            if (customInfo.type == "color_source") {
                                val strokeOption = mIconCache.iconPackConfig?.strokeOption
                                // A matching stroke color is checked before the stroke type, so it
                                // takes precedence over strokeType 1.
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
                                customInfo.colors[0] == ColorMath.withAlpha((tone[6] as Number).toInt(), 255)
                            ) {
                                optionId = 1011
                            }
                        }
                        // indexOfFirst gives -1 when the id is not offered, and the selection then
                        // stays unset.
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
         * -1 means no row is selected.
         */
        var selectedPosition: Int = -1
            set(value) {
                // Both the old and the new row are rebound, so only one item shows as selected.
                val previousPosition = field
                field = value
                notifyItemChanged(previousPosition)
                notifyItemChanged(field)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val viewInflate: View = BatteryTextBinder.inflate(parent, R.layout.item_color_adapter, parent, false)
            return ColorViewHolder(viewInflate)
        }

        override fun getItemCount(): Int {
            return colors.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            holder.bind(colors[position], position == selectedPosition)
        }

        inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val colorIconPreview: ImageView = itemView.findViewById(R.id.colorIconPreview)
            private val colorName: TextView = itemView.findViewById(R.id.colorName)

            init {
                itemView.setOnClickListener {
                    // The adapter position is passed, not the option id, and the receiver maps it
                    // back to an option.
                    onColorClick(adapterPosition)
                }
            }

            fun bind(colorOption: ColorOption, z: Boolean) {
                colorIconPreview.setImageResource(colorOption.iconRes)
                colorName.text = colorOption.name
                colorName.setTextColor(getLabelColor())
                itemView.isSelected = z
            }
        }
    }

    inner class ColorConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorConfigAdapter: ColorConfigAdapter
        val hueSeekbar: ColorPickHueView
        val alphaSeekbar: ColorPickSatView

        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.colorConfigRecyclerView)
            hueSeekbar = itemView.findViewById(R.id.color_hub_seekbar3)
            alphaSeekbar = itemView.findViewById(R.id.color_hub_seekbar2)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
            val colorConfigOptions = getColorConfigOptions()
            // The sheet stays open here, unlike in the color list, so further choices and picker
            // changes can follow.
            colorConfigAdapter = ColorConfigAdapter(colorConfigOptions) { position ->
                setSelectColor(getColorConfigOptions()[position].id)
                updateTheme()
            }
            recyclerView.adapter = colorConfigAdapter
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
                    // 1005 is preselected only when strokeShape is set and strokeType is 2;
                    // otherwise nothing is selected.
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

        private fun initColorPicker() {
            val callback = object : ColorPickerHubCallback {
                override fun onColorSelected(color: Int) {
                    // colorToHSV fills [hue, saturation, value]. Saturation is in 0..1 and goes to
                    // the hue bar, while the full array goes to the other bar.
                    val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
                    Color.colorToHSV(color, hsv)
                    hueSeekbar.setSat(hsv[1])
                    alphaSeekbar.setHsv(hsv)
                    hueSeekbar.invalidate()
                    alphaSeekbar.invalidate()
                    // The color is stored before the external callback and before updateTheme, so
                    // both see the new selection.
                    setSelectColor(color)
                    colorCallback?.onColorSelected(color)
                    updateTheme()
                }
            }
            // Both bars share one callback, so dragging either keeps the other in step.
            hueSeekbar.setColorHueCallback(callback)
            alphaSeekbar.setColorHueCallback(callback)
        }
    }

    inner class ColorConfigAdapter(
        val configs: List<ColorOption>,
        private val onConfigClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ColorConfigAdapter.ColorConfigViewHolder>() {
        var selectedPosition: Int = -1
            set(value) {
                val previousPosition = field
                field = value
                notifyItemChanged(previousPosition)
                notifyItemChanged(field)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorConfigViewHolder {
            val viewInflate: View = BatteryTextBinder.inflate(parent, R.layout.item_color_config, parent, false)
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

            fun bind(config: ColorOption, z: Boolean) {
                val colorIcon = config.iconRes
                colorConfigIcon.setImageResource(colorIcon)
                colorConfigName.text = config.name
                colorConfigName.setTextColor(getLabelColor())
                // The selected state is set on the icon only, not on the whole row as in
                // ColorAdapter.
                colorConfigIcon.isSelected = z
            }
        }
    }

    inner class DecorationAdapter(
        iconNodeGroup: ArrayList<NodeBean<IconMarkBean>>,
        val onDecorationClick: (Int) -> Unit
    ) : RecyclerView.Adapter<DecorationAdapter.DecorationViewHolder>() {
        /**
         * This has no setter, so assigning it does not refresh rows. The caller must notify the
         * adapter.
         */
        var selectedPosition: Int = -1
        val flattenedItems: List<DecorationItem>

        init {
            // Each resource path becomes its own item, tagged with its node and its index within
            // that node. For example, nodes with 2 and 3 paths give 5 items, and 6 with the
            // leading entry.
            val flattened = iconNodeGroup.flatMap { node ->
                val data = node.resources.data
                data.mapIndexed { index, path -> DecorationItem(node, index, path, false) }
            }
            // The "none" entry is always at position 0, with no node and index -1. So a decoration
            // at flattened index i shows at adapter position i + 1.
            flattenedItems = listOf(DecorationItem(null, -1, "", true)) + flattened
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationViewHolder {
            val viewInflate: View = BatteryTextBinder.inflate(parent, R.layout.item_decoration, parent, false)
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
                    onDecorationClick(adapterPosition)
                }
            }

            fun bind(item: DecorationItem, z: Boolean) {
                // Only the "none" entry has a null node, so the other items always load from a
                // node's data.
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

    companion object
}
