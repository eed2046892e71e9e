/*
 * Lets the user pick clips from the storyboard groups of a MaterialBean (detail type 1) and passes
 * the ordered pick to the one-click video page. smartSelectAndShowFlow runs the stored mode. Modes
 * 0–2 fill arrSelectMaterialList in smartSelect until the summed length reaches minVideoTime plus
 * redundancyTime. Mode 3 asks userViewModel.categoryText to match clips to script text. Adapter
 * callbacks, drag and delete, and EventBus check events all change that shared list. refreshMl
 * must follow each change to renumber items, recount the chips and recompute
 * isCanActionMakeVideoFlag, which gates gotoPreviewPage.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.animation.ObjectAnimator
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.invisible
import com.angcyo.dsladapter.visible
import com.binioter.guideview.GuideBuilder
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.CaptionTxBean
import com.bradevel.chuangzuoxiu.beans.CategoryTextBean
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.MaterialSelectBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.SelectPreMaterialEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityMaterialManageBinding
import com.bradevel.chuangzuoxiu.ui.adapter.AddMaterialAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialFlowAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.SelectMaterialChildAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.SmartSelectMaterialAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.CheckCaptionDialog
import com.bradevel.chuangzuoxiu.ui.dialog.MaterialFlowPopWindow
import com.bradevel.chuangzuoxiu.ui.views.ClipSameStartComponent
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.ui.views.GuideHelper
import com.bradevel.chuangzuoxiu.ui.views.SimpleComponent
import com.bradevel.chuangzuoxiu.ui.views.SmartComponent
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration
import com.bradevel.chuangzuoxiu.ui.views.flex.FlexboxLayoutManager
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.toColor
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

/**
 * Ordering modes, matching the bare numbers used by currentSmartType and smartSelect: 0 is
 * storyboard order, 1 reverse, 2 random, 3 matching by script text.
 */
const val ORDER_DEFAULT = 0
const val ORDER_REVERSE = 1
const val ORDER_RANDOM = 2
const val ORDER_SMART = 3

class MaterialManageActivity : BaseActivity<ActivityMaterialManageBinding>() {

    /**
     * Loading dialog of the current smartStory request; autoCreateLoading replaces it on each
     * call.
     */
    private var mmloadDialog: MMLoading? = null
    private lateinit var selectMaterialChildAdapter: SelectMaterialChildAdapter

    private var addMaterialAdapter: AddMaterialAdapter? = null
    private var materialDataBean: MaterialBean? = null
    private var flowAdapter: MaterialFlowAdapter? = null
    /**
     * Required clip length in ms before redundancyTime is added. initView sets it from audioTime,
     * the yjcp duration, or the length read from the yjcp url.
     */
    private var minVideoTime: Long = 2000L
    /**
     * Added to minVideoTime to form the target total: with the defaults, 2000 + 5000 = 7000, shown
     * as 7 seconds.
     */
    private var redundancyTime: Long = 5 * 1000L

    /**
     * One chip per storyboard group, rebuilt by refreshFlowLayout with a selected flag and a count
     * of checked clips.
     */
    private var selectBeans: ArrayList<MaterialSelectBean> = ArrayList()


    /**
     * Index into the type-1 classifyList of the group currently shown in rcyMaterialVideo.
     */
    private var checkedIndex: Int = 0

    private var animatorDuration: Long = 500

    /**
     * 是否展示底部提示
     */
    private var isCanClostBottomTips = true

    /**
     * True while rlExpand is shifted 220dp up. Every animation toggles it, so the next one moves
     * the other way.
     */
    private var expand: Boolean = false
    var audioFilePath: String = ""
    var audioTime: Long = 0L

    /** 已选时长是否满足生成视频要求  */
    var isCanActionMakeVideoFlag: Boolean = false
    /**
     * Ordered selection sent to the next page. With isInitFlag, refreshMl sets each item's index
     * to its 1-based position here.
     */
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean> = ArrayList()
    val userViewModel: UserViewModel by viewModel(this)

    /**
     * Same-style flow: hides the text-matching mode and the guides, and enables caption editing
     * when audio beans exist.
     */
    private var fromSame = false
    /**
     * These four are bound on the first showPopupWindow call and reused after that.
     */
    lateinit var popupTextOrder: TextView
    lateinit var popupTextReverse: TextView
    lateinit var popupTextRandom: TextView
    lateinit var popupTextSmart: TextView
    var popupWindow: PopupWindow? = null
    var storyWindow: PopupWindow? = null

    /**
     * Mode in use, loaded from MMKV and saved again whenever the popup changes it.
     */
    private var currentSmartType: Int = 0

    private var autoFull = false
    private var audioBeanList: ArrayList<AutoCreateAudioBean>? = null
    private val videoManage = VideoManage()

    override fun initView(savedInstanceState: Bundle?) {
        // Later steps rely on this bean. Without it, initView stops at the getPData call below,
        // before any view is set up.
        materialDataBean = intent.getParcelableExtra("data")
        MMKVUtil.saveGoodsId(materialDataBean?.dktGoodsId.toString())
        // A missing extra becomes the text "null" through the string template.
        audioFilePath = "${intent.getStringExtra("audioFilePath")}"
        audioTime = intent.getLongExtra("audioTime", 0)
        audioBeanList = intent.getParcelableArrayListExtra<AutoCreateAudioBean>("audio_bean_list")
        fromSame = intent.getBooleanExtra("from_same", false)
        autoFull = intent.getBooleanExtra("autoFull", false)
        val showImg = intent.getIntExtra("mId", 0)
        val videoData = getPData(materialDataBean ?: return, 1)

        initCurrentType()

        // Used only for its side effect: each clip gets its group name as storyboard, and the
        // mapped list is dropped.
        videoData?.flatMap {
            it.materialList.orEmpty().map { itSub ->
                itSub.storyboard = it.classifyName
                itSub
            }
        }


        // Starts empty; smartSelect fills it with the group at checkedIndex.
        selectMaterialChildAdapter = SelectMaterialChildAdapter(arrayListOf(), 1)

        binding.rcyMaterialVideo.adapter = selectMaterialChildAdapter
        binding.rcyMaterialVideo.layoutManager = GridLayoutManager(this, 3)
        binding.rcyMaterialVideo.addItemDecoration(
            GridSpacingItemDecoration(3,
                DensityUtils.dpToPx(this, 10f), false)
        )

        //拦截点击
        binding.rlExpand.setOnClickListener {

        }
        // Caption editing is offered only in the same-style flow with a non-empty audio list.
        if (fromSame && audioBeanList != null && audioBeanList?.isNotEmpty() == true) {
            binding.llEditCap.visible()
        } else {
            binding.llEditCap.gone()
        }

        binding.llEditCap.setOnClickListener {
            // Captions come from the first audio bean only. A null anywhere in the chain passes
            // null to checkShowOrToast.
            val tagCs = audioBeanList?.first()?.videoUrlModel?.ziMuJson
            CheckCaptionDialog.checkShowOrToast(tagCs) { captions, _ ->
                this.getStoryWindowAction(captions)
            }
        }

        //展开控制
        binding.tvExpand.setOnClickListener {
            // 220dp converted to px, the distance the panel slides each time.
            val translationY =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f,
                    resources.displayMetrics)).toInt()
            // Both targets are relative to the current translation: expanded moves back down,
            // collapsed moves up.
            val roundFractionTrans = if (expand) {
                //设置基于当前缩放属性的偏移量
                binding.rlExpand.translationY + translationY
            } else {
                //设置基于当前缩放属性的偏移量
                binding.rlExpand.translationY - translationY
            }
            val animator = ObjectAnimator.ofFloat(binding.rlExpand,
                "translationY",
                binding.rlExpand.translationY,
                roundFractionTrans)
            animator.duration = animatorDuration
            animator.start()
            expand = !expand
            if (expand) {
                binding.tvExpand.setImageResource(R.drawable.down_menu)
            } else {
                binding.tvExpand.setImageResource(R.drawable.up_menu)
            }
        }

        //监听滚动
        binding.activityMaterialManageHasDataRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The tip shows only while the list can scroll both ways horizontally and the user
                // has not closed it.
                if (recyclerView.canScrollHorizontally(-1) && recyclerView.canScrollHorizontally(
                        1) && isCanClostBottomTips) {
                    binding.activityMaterialBottomTipRela.visibility = View.VISIBLE
                }
            }
        })

        // The audio length wins. Otherwise the yjcp length is used, and only when that is 0 is the
        // url probed; refreshMl(false) then updates the label and the start gate.
        if (audioTime > 0) {
            minVideoTime = audioTime
        } else {
            val url = materialDataBean?.yjcp?.url
            if (url != null) {
                val durationTime = materialDataBean?.yjcp?.duration ?: 0L
                if (durationTime > 0) {
                    minVideoTime = materialDataBean?.yjcp?.duration!!
                } else {
                    getDurationFromUrlAsync(url) {
                        minVideoTime = it
                        refreshMl(false)
                    }
                }
            }
        }

        // Consumes every touch on the counter view.
        binding.activityMaterialDownloadNumView.setOnTouchListener { _, _ -> true }

        binding.flPop.setOnClickListener {
            MaterialFlowPopWindow(this, selectBeans, binding.ivPop) {
                // Shows the picked group, rebuilds the chips and collapses the panel; picking the
                // group already shown does nothing.
                if (checkedIndex != it) {
                    checkedIndex = it
                    selectMaterialChildAdapter.setList(videoData!![it].materialList)
                    refreshFlowLayout()
                    hideSelect()
                }
            }
        }

        // First visit in the same-style flow with autoFull: after 800ms a guide points at the
        // start button, and closing it goes on to gotoPreviewPage.
        if (fromSame && autoFull && !MMKVUtil.getGuideSelectAlreadyMaterial()) {
            lifecycleScope.launch {
                delay(800)
                // 在主线程执行
                GuideHelper.showGuideForDismiss(this@MaterialManageActivity,
                    binding.activityMaterialBtnStartVideo,
                    ClipSameStartComponent(),
                    Gravity.TOP) {
                    gotoPreviewPage(showImg)
                }
            }
        }

        //下载
        binding.activityMaterialDownlaodTxNum.setOnClickListener {
            // Downloading needs a non-empty selection, then clickTiyanAction returning false, then
            // file permission.
            if (arrSelectMaterialList.isEmpty()) {
                ToastUtil.showFailed("请先选择素材下载")
                return@setOnClickListener
            }
            if (UserManager.clickTiyanAction(this, "jsp_down")) {
                return@setOnClickListener
            }
            XXPermissionsIntercepUtil.fileSavePermission(this, {
                videoManage.makeVideoCoverToLocal(this, materialDataBean?.id.toString()) {
                    TrackUtil.trackEvent(this, "jsp_down_suc")
                }
            })
        }

        //关闭
        binding.pageCloseImg.setOnClickListener { finish() }

        // Lists the picked clips in order; its callbacks below keep arrSelectMaterialList in step.
        addMaterialAdapter = AddMaterialAdapter(arrayListOf())
        //已选列表，可编辑，拖拽
        binding.activityMaterialManageHasDataRecyclerview.adapter = addMaterialAdapter
        binding.activityMaterialManageHasDataRecyclerview.layoutManager = GridLayoutManager(this, 4)
        // forEachIndexed runs to the end, so if two groups share a name, the last one wins.
        addMaterialAdapter?.onItemNameClick = { name ->
            selectBeans.forEachIndexed { i, it ->
                if (it.name == name) {
                    checkedIndex = i
                }
            }
            selectMaterialChildAdapter.setList(videoData?.get(checkedIndex)?.materialList!!)
            refreshFlowLayout()
        }

        //点击某项删除
        addMaterialAdapter?.onItemDelete = {
            val currDatas = addMaterialAdapter!!.data
            val currDelData = currDatas.find { s -> s.id == it }
            if (currDatas.isNotEmpty() && currDelData != null) {
                // Removes by id from the adapter's own data.
                currDatas.remove(currDelData)
                addMaterialAdapter?.notifyDataSetChanged()
            }
            //移除已选中重新更新状态
            val indexInArr = arrSelectMaterialList.indexOf(currDelData)
            if (indexInArr < arrSelectMaterialList.size && indexInArr >= 0) {
                arrSelectMaterialList[indexInArr].check = false
                arrSelectMaterialList.removeAt(indexInArr)
                // refreshMl(true) renumbers the remaining items after the gap.
                refreshMl(true)
            }
            selectMaterialChildAdapter.notifyDataSetChanged()
        }
        //拖拽成功
        addMaterialAdapter?.onDragEnd = {
            arrSelectMaterialList.clear()
            val currentList = addMaterialAdapter?.data
            arrSelectMaterialList.addAll(currentList as ArrayList<MaterialInfoChildTypeItemInfoBean>)
        }

        // Tracking fires on every tap, including taps ClickUtil then drops.
        binding.activityMaterialBtnStartVideo.setOnClickListener {
            if (fromSame) {
                TrackUtil.trackEvent(this, "jtk_touch_start")
            } else {
                TrackUtil.trackEvent(this, "ychj_touch_start")
            }

            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            XXPermissionsIntercepUtil.fileSavePermission(this, {
                gotoPreviewPage(showImg)
            })
        }

        flowAdapter = MaterialFlowAdapter(arrayListOf())
        // Chip tap: same switch as the popup pick, ignored when that group is already shown.
        flowAdapter!!.onItemClick = {
            if (checkedIndex != it) {
                checkedIndex = it
                selectMaterialChildAdapter.setList(videoData?.get(it)?.materialList!!)
                refreshFlowLayout()
                hideSelect()
            }
        }
        binding.materialFlowView.adapter = flowAdapter
        binding.materialFlowView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration = SpaceItemDecoration(10, 10, 10, 10)
        binding.materialFlowView.addItemDecoration(itemDecoration)

        //提示关闭
        binding.activityMaterialBottomTipClose.setOnClickListener {
            isCanClostBottomTips = false
            binding.activityMaterialBottomTipRela.visibility = View.GONE
        }
        binding.helpCenter.setOnClickListener {
            showPopupWindow(it)
        }

        // Guides are shown 500ms after initView.
        binding.helpCenter.postDelayed({
            initGuideView()
        }, 500)


        // Runs the first selection in the stored mode and opens the panel.
        smartSelectAndShowFlow()
    }

    private fun initCurrentType() {
        currentSmartType = MMKVUtil.getSmartType()
        // Mode 3 is not offered in the same-style flow, so a stored 3 falls back to 0 there.
        if (fromSame && currentSmartType == 3) {
            currentSmartType = 0
        }
        when (currentSmartType) {
            0 -> {
                binding.helpCenter.text = "按分镜头顺序"
            }

            1 -> {
                binding.helpCenter.text = "按分镜头倒序"
            }

            2 -> {
                binding.helpCenter.text = "按分镜头随机"
            }

            3 -> {
                binding.helpCenter.text = "智能匹配分镜"
            }
        }
    }

    /**
     * Matches storyboards to the captions the user checked, as smartStory does for the script.
     */
    private fun getStoryWindowAction(captions: ArrayList<CaptionTxBean>?) {
        // Null words add nothing; the joined text is sent as the script to match.
        smartStory(captions?.joinToString("") { it.word ?: "" })
    }

    /**
     * Starts the one-click assembly with the selected materials once they are long enough.
     */
    private fun gotoPreviewPage(mId: Int) {
        // refreshMl sets the flag. The selection, bean, audio data, audioTime and mId all go to
        // the one-click page.
        if (!isCanActionMakeVideoFlag) {
            ToastUtil.showFailed("已选素材时长不足")
            return
        }
        ARouter.getInstance().build("/app/oneClickMakeVideo")
            .withParcelableArrayList("list", arrSelectMaterialList)
            .withParcelable("material_manage", materialDataBean)
            .withBoolean("from_same", fromSame)
            .withParcelableArrayList("audio_bean_list", audioBeanList)
            .withLong("audioTime", audioTime)
            .withInt("mId", mId)
            .navigation(this)
    }

    /**
     * Content defaults to the content extra. The goods id and kouboId are sent with toString, so
     * missing values become the text "null".
     */
    private fun smartStory(content: String? = intent.getStringExtra("content")) {
        autoCreateLoading("正在文案匹配分镜")
        mmloadDialog?.show()
        val kouboId = intent.getStringExtra("kouboId")
        userViewModel.categoryText(materialDataBean?.dktGoodsId.toString(),
            content.toString(),
            kouboId.toString(),
            { it ->
                mmloadDialog?.dismiss()
                // A new match result drops the cached starting lengths used by
                // handleMaterialRandomSwitch.
                initialVideoTimeMap.clear()
                // An empty result leaves the previous selection in place but still switches the
                // view to the story list.
                if (it.isNotEmpty()) {
                    //基础素材组
                    arrSelectMaterialList.clear()
                    it.forEach { itBean ->
                        val category = itBean.category ?: mutableListOf()
                        val speed = itBean.speed ?: 0f
                        val allData = getPData(materialDataBean!!, 1)
                        val materTypes = mutableListOf<MutableList<MaterialInfoChildTypeItemInfoBean>>()
                        category.forEach {
                            if (allData != null) {
                                // Collects the clips of each group whose id appears in the
                                // category. getScopyL copies them, so checks made here do not
                                // touch the group lists in materialDataBean.
                                val childTypeData = allData.filter { s -> s.id == it.id }
                                val materialList =
                                    childTypeData.flatMap { itSub -> itSub.materialList.orEmpty() }
                                materTypes.add(getScopyL(materialList))
                            }
                        }
                        //交错合并各分类素材
                        val interleavedList = mutableListOf<MaterialInfoChildTypeItemInfoBean>()
                        // Round-robin merge: groups [a1,a2,a3] and [b1] give a1,b1,a2,a3.
                        val maxSize = materTypes.maxOfOrNull { it.size } ?: 0
                        for (i in 0 until maxSize) {
                            for (subList in materTypes) {
                                if (i < subList.size) {
                                    interleavedList.add(subList[i])
                                }
                            }
                        }
                        // classifyName is the category entries joined with slashes.
                        val childTypeDetailBean = ChildGroupDetailBean(classifyName = category.joinToString("/"),
                            materialList = ArrayList(interleavedList))
                        itBean.childTypeItemInfoBean = childTypeDetailBean
                        val totalLength = speed
                        var totalDuration = 0F
                        (itBean.childTypeItemInfoBean?.materialList ?: return@categoryText).apply {
                            //先全部重置，再按时长依次选中
                            forEach {
                                it.check = false
                            }
                            // Takes clips in merged order until their summed videoTime reaches
                            // speed + 1. With speed 5 and clips of 2, 2, 2, the third brings the
                            // sum to 6 and the loop stops. If all clips together fall short, all
                            // are taken.
                            for (item in this) {
                                totalDuration += (item.videoTime.toFloatOrNull() ?: 0F)
                                item.check = true
                                item.sType = 1
                                arrSelectMaterialList.add(item)
                                if (totalDuration >= totalLength + 1) {
                                    break
                                }
                            }
                        }
                    }
                }
                addMaterialAdapter?.setList(arrSelectMaterialList)
                refreshMl(true)
                val smartSelectMaterialAdapter = SmartSelectMaterialAdapter(it.toMutableList())
                // Tapping a selected clip in the story list tries to swap it for a longer one.
                smartSelectMaterialAdapter.onMaterialCheckChanged = { category, clickedItem, position ->
                    if (clickedItem != null) handleMaterialRandomSwitch(category, clickedItem, it, smartSelectMaterialAdapter,
                        position)
                }
                binding.rcyMaterialStory.adapter = smartSelectMaterialAdapter
                // Story mode hides the group chips, the grid and the panel.
                binding.materialFlowView.gone()
                binding.flPop.gone()
                binding.rcyMaterialStory.visible()
                binding.rcyMaterialVideo.invisible()
                binding.rlExpand.invisible()
            },
            { _, _ ->
                mmloadDialog?.dismiss()
            })
    }

    // 缓存每个文案位置的初始视频时长
    private val initialVideoTimeMap = mutableMapOf<String, Float>()
    /**
     * Swaps a clip at one matched text position for a random clip of the same classifyId that is
     * unchecked and strictly longer than the first clip seen there. The limit is cached under text
     * plus position, so repeated taps compare against that first length, not the current clip's.
     * The new clip takes the old one's index in both the group list and arrSelectMaterialList, so
     * the order is kept.
     */
    private fun handleMaterialRandomSwitch(
        category: CategoryTextBean,
        clickedItem: MaterialInfoChildTypeItemInfoBean,
        dataList: ArrayList<CategoryTextBean>,
        adapter: SmartSelectMaterialAdapter,
        position: Int,
    ) {
        // 查找对应的父级对象
        val parent = dataList.find { it === category } ?: return
        val allMaterials = parent.childTypeItemInfoBean?.materialList ?: return

        val currentTargetCategory = category.text + position
        val initialLimit = initialVideoTimeMap.getOrPut(currentTargetCategory) {
            clickedItem.videoTime.toFloatOrNull() ?: 0f
        }
        // 第一步：从 arrSelectMaterialList 中找到当前素材的索引
        val targetIndex = arrSelectMaterialList.indexOfFirst { it === clickedItem }
        // Clips not in the selection are not swapped.
        if (targetIndex < 0) return

        // 第二步：从 materialList（整个对象）中找到当前素材索引
        val targetObjectIndex = allMaterials.indexOf(clickedItem)

        // 找出同一分类下，videoTime 大于初始时长的所有其他素材
        val candidates = allMaterials.filter {
            // Different id, same classifyId, and not already checked.
            it.id != clickedItem.id && it.classifyId == clickedItem.classifyId && !it.check
        }.filter {
            val time = it.videoTime.toFloatOrNull()
            time != null && time > initialLimit // 过滤掉无时长或时长不大于初始值的素材
        }

        if (candidates.isNotEmpty()) {
            // 随机挑选一个候选素材
            val newItem = candidates.random()

            // 切换选中状态
            clickedItem.check = false
            newItem.check = true
            allMaterials.remove(newItem)
            // The clicked clip stays in the group list, now unchecked.
            allMaterials.add(targetObjectIndex, newItem) // 用随机选择的素材替换当前素材

            // 替换 arrSelectMaterialList 中的项
            arrSelectMaterialList.removeAt(targetIndex) // 移除当前素材
            arrSelectMaterialList.add(targetIndex, newItem) // 插入随机选择的素材

            // 更新 UI
            adapter.notifyDataSetChanged()
        } else {
            ToastUtil.show("无备选素材")
        }
    }

    /**
     * Each item goes through copy(), so check and sType on the result are separate from the source
     * objects.
     */
    private fun getScopyL(data: List<MaterialInfoChildTypeItemInfoBean>): ArrayList<MaterialInfoChildTypeItemInfoBean> {
        return data
            .map { it.copy() }
            .let(::ArrayList)
    }


    /**
     * Collapses only when expanded, using the same 220dp move as the toggle.
     */
    private fun hideSelect() {
        if (expand) {
            val translationY = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f,
                resources.displayMetrics)).toInt()
            val roundFractionTrans = binding.rlExpand.translationY + translationY
            val animator = ObjectAnimator.ofFloat(binding.rlExpand,
                "translationY",
                binding.rlExpand.translationY,
                roundFractionTrans)
            animator.duration = animatorDuration
            animator.start()
            binding.tvExpand.setImageResource(R.drawable.up_menu)
            expand = !expand
        }
    }

    /**
     * Sets checkedIndex to the first group holding a checked clip. In reverse mode it does not
     * return, so it ends on the last such group, where reverse picking starts. Clearing the child
     * adapter's data on a group change makes smartSelect reload it with setList.
     */
    private fun getFirstSelectFlow() {
        val videoDetailBean = materialDataBean?.detail?.find {
            it.type == 1
        }
        videoDetailBean?.classifyList?.indices?.forEach { index ->
            val childDataBean = videoDetailBean.classifyList?.get(index)
            childDataBean?.materialList?.forEach {
                if (it.check) {
                    if (checkedIndex != index) {
                        selectMaterialChildAdapter.data.clear()
                    }
                    this.checkedIndex = index
                    Log.e("checkedIndex", index.toString())
                    if (currentSmartType != 1) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Modes 0–2: clears every check and the selection, then runs up to four rounds while
     * getSelectMaterialTime is below minVideoTime + redundancyTime. Each round draws one random
     * unchecked clip from every group of a first pass list. If the total is still short, a second
     * pass over the remaining groups inserts its picks between the earlier ones. Each drawn clip
     * moves to the front of its group list.
     */
    private fun smartSelect(it: Int = 1) {
        // Mode 3 takes the text-matching path instead.
        if (it == 3) {
            smartStory()
            return
        }
        binding.materialFlowView.visible()
        binding.flPop.visible()

        binding.rcyMaterialStory.invisible()
        binding.rcyMaterialVideo.visible()

        binding.rlExpand.visible()
        val videoData = getPData(materialDataBean!!, 1)
        //清除所有已选
        videoData?.flatMap {
            // Side effect only: unchecks every clip.
            it.materialList.orEmpty().map { itSub ->
                itSub.check = false
                itSub
            }
        }
        arrSelectMaterialList.clear()
        var curMaterialTime = getSelectMaterialTime()
        val totalTime = minVideoTime + redundancyTime
        val listData = videoData?.run {
            // Empty groups are left out, so the even/odd split below counts only groups that have
            // clips.
            filter { s ->
                !s.materialList.isNullOrEmpty()
            }
        } ?: emptyList()
        for (i in 0..3) {
            if (curMaterialTime < totalTime) {
                val currentList =
                    when (it) {
                        0 -> {
                            // With groups g0..g4, mode 0 passes g0, g2, g4; mode 1 reverses first
                            // and passes g4, g2, g0. Random mode shuffles all groups.
                            listData.filterIndexed { index, mb ->
                                index % 2 == 0
                            }
                        }

                        1 -> {
                            listData.reversed().filterIndexed { index, mb ->
                                index % 2 == 0
                            }
                        }

                        2 -> {
                            listData.shuffled()
                        }

                        else -> {
                            listData.shuffled()
                        }
                    }
                // Stops as soon as the total reaches the target, even partway through a pass.
                for (it1 in currentList) {
                    val findOkMater = it1.materialList?.filter { m -> !m.check }?.shuffled()?.firstOrNull()
                    if (findOkMater != null) {
                        findOkMater.check = true
                        findOkMater.sType = 1
                        arrSelectMaterialList.add(findOkMater)
                        // Moving the pick to index 0 keeps checked clips at the head of the
                        // group's grid.
                        it1.materialList?.remove(findOkMater)
                        it1.materialList?.add(0, findOkMater)
                    }
                    curMaterialTime = getSelectMaterialTime()
                    if (curMaterialTime >= totalTime) {
                        break
                    }
                }
                //时长不足时，穿插补充剩余分镜
                if (curMaterialTime < totalTime) {
                    // The other groups: g1, g3 for mode 0 and g3, g1 for mode 1. Random mode
                    // shuffles all groups again.
                    val currentListnew =
                        when (it) {
                            0 -> {
                                listData.filterIndexed { index, mb ->
                                    (index % 2) != 0
                                }
                            }

                            1 -> {
                                listData.reversed().filterIndexed { index, mb ->
                                    (index % 2) != 0
                                }
                            }

                            2 -> {
                                listData.shuffled()
                            }

                            else -> {
                                listData.shuffled()
                            }
                        }
                    for ((index, it1) in currentListnew.withIndex()) {
                        val findOkMater = it1.materialList?.filter { m -> !m.check }?.shuffled()?.firstOrNull()
                        if (findOkMater != null) {
                            findOkMater.check = true
                            findOkMater.sType = 1
                            // Inserts between earlier picks: after [g0, g2, g4], g1 goes to
                            // position 1 and g3 to position 3, giving g0, g1, g2, g3, g4. minOf
                            // keeps the position within the list.
                            arrSelectMaterialList.add(minOf(1 + index * 2, arrSelectMaterialList.size), findOkMater)
                            it1.materialList?.remove(findOkMater)
                            it1.materialList?.add(0, findOkMater)
                        }
                        curMaterialTime = getSelectMaterialTime()
                        if (curMaterialTime >= totalTime) {
                            break
                        }
                    }
                }
            }
        }
        //默认焦点第一个
        getFirstSelectFlow()
        addMaterialAdapter?.setList(arrSelectMaterialList)
        // Empty data means getFirstSelectFlow switched groups or the grid was never filled, so the
        // group at checkedIndex is loaded.
        if (selectMaterialChildAdapter.data.isEmpty()) {
            if (videoData != null) {
                selectMaterialChildAdapter.setList(videoData[checkedIndex].materialList)
            }
        } else {
            //更新详情
            selectMaterialChildAdapter.notifyDataSetChanged()
        }
        refreshMl(true)
    }

    /**
     * Shares popupWindow with showPopupWindow. The window is built only while the field is null,
     * so whichever method runs first supplies its content.
     */
    private fun showStoryWindow(view: View) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.pop_material_flow_layout, null)

        // 共用同一个 PopupWindow 避免重复创建
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            val recyclerView = popupView.findViewById<RecyclerView>(R.id.recycler_view)
            val layoutManager = FlexboxLayoutManager(this)
            // 横向排列，起始对齐
            layoutManager.setFlexDirection(0)
            layoutManager.setJustifyContent(0)
            recyclerView.layoutManager = layoutManager
        }

        popupWindow?.showAsDropDown(view)
    }

    /**
     * The popup and its four TextViews are bound once. On later calls, the newly inflated view is
     * not used; only colours and listeners are reset. The active mode is shown dark and the others
     * grey.
     */
    private fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.pop_smart_select, null)

        // 共用同一个 PopupWindow 避免重复创建
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            popupTextOrder = popupView.findViewById(R.id.tv_order)
            popupTextReverse = popupView.findViewById(R.id.tv_reverse)
            popupTextRandom = popupView.findViewById(R.id.tv_random)
            popupTextSmart = popupView.findViewById(R.id.tv_smart)
        }

        // No smart entry in the same-style flow.
        if (fromSame) {
            popupTextSmart.gone()
        }
        // 重置所有TextView的颜色
        popupTextOrder.setTextColor("#999999".toColor())
        popupTextReverse.setTextColor("#999999".toColor())
        popupTextRandom.setTextColor("#999999".toColor())
        popupTextSmart.setTextColor("#999999".toColor())

        // 根据当前currentSmartType设置对应的TextView为选中状态
        when (currentSmartType) {
            0 -> popupTextOrder.setTextColor("#2A2B2E".toColor())
            1 -> popupTextReverse.setTextColor("#2A2B2E".toColor())
            2 -> popupTextRandom.setTextColor("#2A2B2E".toColor())
            3 -> {
                popupTextSmart.setTextColor("#2A2B2E".toColor())
                binding.helpCenter.text = popupTextSmart.text
            }
        }

        // 设置点击监听
        popupTextOrder.setOnClickListener {
            // Each choice reruns the selection and saves the mode for the next visit.
            currentSmartType = 0
            binding.helpCenter.text = popupTextOrder.text
            smartSelectAndShowFlow()
            MMKVUtil.saveSmartType(currentSmartType)
        }

        popupTextReverse.setOnClickListener {
            currentSmartType = 1
            binding.helpCenter.text = popupTextReverse.text
            smartSelectAndShowFlow()
            MMKVUtil.saveSmartType(currentSmartType)
        }

        popupTextRandom.setOnClickListener {
            currentSmartType = 2
            binding.helpCenter.text = popupTextRandom.text
            smartSelectAndShowFlow()
            MMKVUtil.saveSmartType(currentSmartType)
        }

        popupTextSmart.setOnClickListener {
            currentSmartType = 3
            binding.helpCenter.text = popupTextSmart.text
            smartSelectAndShowFlow()
            MMKVUtil.saveSmartType(currentSmartType)
        }

        // 显示PopupWindow
        popupWindow?.showAsDropDown(view)
    }

    /**
     * After selecting, closes the popup and opens the panel if it is collapsed.
     */
    private fun smartSelectAndShowFlow() {
        smartSelect(currentSmartType)
        popupWindow?.dismiss() // 关闭弹窗
        //智能展开
        val translationY =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f,
                resources.displayMetrics)).toInt()
        if (!expand) {
            //设置基于当前缩放属性的偏移量
            val roundFractionTrans = binding.rlExpand.translationY - translationY
            val animator = ObjectAnimator.ofFloat(binding.rlExpand,
                "translationY",
                binding.rlExpand.translationY,
                roundFractionTrans)
            binding.tvExpand.setImageResource(R.drawable.down_menu)
            animator.duration = animatorDuration
            animator.start()
            expand = !expand
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        XXPermissionsIntercepUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,
            this)
    }


    private fun autoCreateLoading(msg: String) {
        // The previous dialog is dismissed before its reference is replaced.
        mmloadDialog?.dismiss()
        mmloadDialog = MMLoading.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setCancelOutside(true)
            .create()
    }

    /**
     * Shows at most one guide per call: the ordering guide on the first visit, the smart guide on
     * a later one, and nothing once both are shown or in the same-style flow. Each flag is saved
     * right after its guide is shown.
     */
    private fun initGuideView() {
        //第一次未提示过用户
        val materMake = MMKVUtil.getGuideAutoSelectMaterial()
        val materNextMake = MMKVUtil.getGuideSmartMaterial()
        if (materMake && materNextMake) {
            return
        }
        if (fromSame) {
            return
        }
        //已提示用户自动选择素材方案
        if (materMake) {
            smartGuide()
            return
        }
        val builder = GuideBuilder()
        builder
            .setTargetView(binding.helpCenter)
            .setAlpha(150)
            .setHighTargetCorner(20)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
            }
        })
        builder.addComponent(SimpleComponent())
        val controller = builder.createGuide()
        controller.show(this)
        MMKVUtil.setGuideAutoSelectMaterial(true)
    }

    private fun smartGuide() {
        val builder = GuideBuilder()
        builder
            .setTargetView(binding.helpCenter)
            .setAlpha(150)
            .setHighTargetCorner(20)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
            }
        })
        builder.addComponent(SmartComponent())
        val controller = builder.createGuide()
        controller.show(this)
        MMKVUtil.setGuideSmartMaterial(true)
    }

    /** 获取指定素材数据  */
    private fun getPData(dataBean: MaterialBean, type: Int): List<ChildGroupDetailBean>? {
        // Returns the classifyList of the first detail entry with the given type, or null when
        // detail is null or no entry matches.
        for (detailBean in dataBean.detail ?: emptyList()) {
            if (detailBean.type == type)
                return detailBean.classifyList
        }

        return null
    }


    /**
     * Sums each selected clip's videoTime through TimeUtils.getTotalResolve, in the same unit as
     * minVideoTime, which refreshMl divides by 1000 to show seconds.
     */
    private fun getSelectMaterialTime(): Long {
        var times = 0L
        arrSelectMaterialList.forEach { times += TimeUtils.getTotalResolve(it.videoTime) }
        return times
    }

    /**
     * Runs on the main thread for check changes posted through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectChangeStatusEvent(event: ChangeSelectMaterialStatusEvent) {
        val selectBean = event.bean
        if (selectBean != null) {
            if (selectBean.check) {
                val videoData = getPData(materialDataBean!!, 1)
                val materialList = videoData?.get(checkedIndex)?.materialList!!
                // This is the 1-based number refreshMl gave the first checked clip of the current
                // group. Inserting at that 0-based position places the new clip right after it:
                // index 3 puts it at position 3, after the third item. With no checked clip or
                // index 0, the clip is appended.
                val index = materialList.find { it.check }?.index ?: 0
                if (index > 0) {
                    selectBean.index = index + 1
                    arrSelectMaterialList.add(minOf(index, arrSelectMaterialList.size), selectBean)
                } else {
                    arrSelectMaterialList.add(selectBean)
                }
            } else {
                // Removal uses equals.
                arrSelectMaterialList.remove(selectBean)
            }
            // refreshMl(true) renumbers the whole list, replacing the index set above.
            refreshMl(true)
            addMaterialAdapter?.setList(arrSelectMaterialList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewEvent(event: SelectPreMaterialEvent) {
        val bean = event.bean
        if (bean != null) {
            ARouter.getInstance().build("/app/playVideo").withString("video_url", bean.videoUrl).navigation()
        }
    }

    /**刷新筛选面板  */
    private fun refreshFlowLayout() {
        // Rebuilds the chips from the type-1 groups, counting checked clips per group, so it must
        // run after any check change.
        selectBeans.clear()
        val list = materialDataBean?.detail?.find {
            it.type == 1
        }?.classifyList
        list?.forEachIndexed { index, childGroupDetailBean ->
            val flowInfo = MaterialSelectBean()
            flowInfo.name = childGroupDetailBean.classifyName.toString()
            if (index == checkedIndex) {
                flowInfo.check = true
            } else {
                flowInfo.check = false
            }
            var currentSelectNums = 0
            childGroupDetailBean.materialList?.forEach {
                if (it.check) {
                    currentSelectNums = currentSelectNums.plus(1)
                }
            }
            flowInfo.number = currentSelectNums
            selectBeans.add(flowInfo)
        }
        flowAdapter?.setList(selectBeans)
        //倒序模式下反向布局
        val linearLayoutManager: LinearLayoutManager =
            binding.materialFlowView.layoutManager as LinearLayoutManager

        // Reverse mode lays the chips out from the far end, matching its picking order.
        if (currentSmartType == 1) {
            linearLayoutManager.setReverseLayout(true)
        }else{
            linearLayoutManager.setReverseLayout(false)
        }
        linearLayoutManager.requestLayout()


        binding.materialFlowView.scrollToPosition(checkedIndex)


    }

    /**
     * Single refresh after any selection change: list or empty image, time label, counter, start
     * gate, optional renumbering and chips. With the default target, 7300 selected shows 7.3
     * against a suggested 7. The suggestion is truncated, so 12500 + 5000 shows 17.
     */
    private fun refreshMl(isInitFlag: Boolean) {
        binding.activityMaterialManageHasDataRecyclerview.visibility =
            if (arrSelectMaterialList.size > 0) View.VISIBLE else View.GONE
        binding.activityMaterialManageNoDataImg.visibility =
            if (arrSelectMaterialList.size > 0) View.GONE else View.VISIBLE


        val trueTime = getSelectMaterialTime()
        val timeTx = String.format("%.1f", trueTime / 1000F)
        val lastTime = (minVideoTime + redundancyTime) / 1000
        binding.activityMaterialBottomTipTx.text =
            "已选总时长：${timeTx}秒（建议不低于${lastTime}秒）"

        if (arrSelectMaterialList.size > 0) {
            binding.activityMaterialDownloadNumView.visibility = View.VISIBLE
            binding.activityMaterialDownloadNumView.setmNumber(arrSelectMaterialList.size)
        } else {
            binding.activityMaterialDownloadNumView.visibility = View.GONE
            binding.activityMaterialDownloadNumView.setmNumber(0)
        }
        //更新开始按钮点击
        isCanActionMakeVideoFlag = getSelectMaterialTime() >= minVideoTime + redundancyTime
        //刷新索引值（节点移除后更新）
        if (isInitFlag) {
            // Numbers are 1-based positions in arrSelectMaterialList.
            arrSelectMaterialList.forEachIndexed { index, it ->
                it.index = index + 1
            }
        }
        refreshFlowLayout()
    }


    /**
     * Reads the length in ms from the url's metadata on an IO coroutine in its own CoroutineScope,
     * then calls back on the main thread. When the value is missing or the read throws, it passes
     * 0. In initView that sets minVideoTime to 0, leaving redundancyTime alone as the target.
     */
    private fun getDurationFromUrlAsync(url: String, callback: (Long) -> Unit) {  // 获取音频文件的总时长
        CoroutineScope(Dispatchers.IO).launch {
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(url) // 设置远程URL，不需要下载
                val durationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val duration = durationValue?.toLongOrNull() ?: 0L
                withContext(Dispatchers.Main) {
                    callback(duration) // 回调更新UI或逻辑
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback(0L) // 发生异常时返回0
                }
            } finally {
                try {
                    // The release runs on every path out of the try.
                    retriever?.release() // 确保资源释放
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
