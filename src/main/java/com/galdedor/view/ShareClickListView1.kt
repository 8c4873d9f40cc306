/*
 * Shows up to four share icons and reports the tapped one through ShareClickListener. On inflation
 * it builds the list once, in this order: installed apps from ShareHelper.sharePackages, then
 * share targets from the system query, then a final "more" entry, for at most four. initViews
 * binds list positions to the four image slots in order and hides unused slots. onClick maps each
 * slot back to the same list index.
 */
package com.galdedor.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.galdedor.utils.AppUtils
import health.male.female.care.fitness.R
import unnamed.ShareData
import unnamed.ShareHelper

class ShareClickListView1(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val maxItemCount = 4
    /**
     * Total slots, including the trailing "more" entry. buildBeanList reserves one of them,
     * leaving three for apps.
     */
    private var itemCount = maxItemCount

    /**
     * Filled once in onFinishInflate and never rebuilt. initViews and onClick index into it by
     * slot.
     */
    private lateinit var mBeanList: List<ShareData>

    private lateinit var mFirstView: ImageView
    private lateinit var mSecondInfoView: ImageView
    private lateinit var mThirdView: ImageView
    private lateinit var mFourthView: ImageView

    interface ShareClickListener {
        fun onBeanClick(bean: ShareData)
    }

    private var clickListener: ShareClickListener? = null
    fun setClickListener(clickListener: ShareClickListener) {
        this.clickListener = clickListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must come before initViews, which reads mBeanList and would throw on the uninitialised
        // lateinit.
        loadBeans()

        initViews()
    }

    private fun loadBeans() {
        mBeanList = buildBeanList()
    }

    private fun initViews() {

        mFirstView = findViewById<ImageView>(R.id.img_1)!!
        mSecondInfoView = findViewById<ImageView>(R.id.img_2)!!
        mThirdView = findViewById<ImageView>(R.id.img_3)!!
        mFourthView = findViewById<ImageView>(R.id.img_more)!!

        mFirstView.setOnClickListener(this)
        mSecondInfoView.setOnClickListener(this)
        mThirdView.setOnClickListener(this)
        mFourthView.setOnClickListener(this)

        // The size is 1 to 4, since buildBeanList always appends "more" last. With fewer than four
        // entries, "more" lands in the last visible slot; e.g. size 2 puts one app first and
        // "more" second.
        when (mBeanList.size) {
            1 -> {
                mSecondInfoView.visibility = View.INVISIBLE
                mThirdView.visibility = View.INVISIBLE
                mFourthView.visibility = View.INVISIBLE

                mFirstView.setImageDrawable(mBeanList[0].icon)
            }
            2 -> {
                mThirdView.visibility = View.INVISIBLE
                mFourthView.visibility = View.INVISIBLE

                mFirstView.setImageDrawable(mBeanList[0].icon)
                mSecondInfoView.setImageDrawable(mBeanList[1].icon)
            }
            3 -> {
                mFourthView.visibility = View.INVISIBLE

                mFirstView.setImageDrawable(mBeanList[0].icon)
                mSecondInfoView.setImageDrawable(mBeanList[1].icon)
                mThirdView.setImageDrawable(mBeanList[2].icon)
            }
            4 -> {
                mFirstView.setImageDrawable(mBeanList[0].icon)
                mSecondInfoView.setImageDrawable(mBeanList[1].icon)
                mThirdView.setImageDrawable(mBeanList[2].icon)
                mFourthView.setImageDrawable(mBeanList[3].icon)
            }
        }

    }

    private fun buildBeanList(): List<ShareData> {
        val targets = ShareHelper.queryShareTargets(context)
        val matchList = ArrayList<ShareData>()

        val maxCount = itemCount - 1

        // Only package names at indices 0 to 2 are checked, so at most three preferred apps are
        // added, in list order.
        ShareHelper.sharePackages.forEachIndexed { index, pkg ->
            if (index < maxCount) {
                if (AppUtils.isPackageInstalled(context, pkg)) {
                    val packageInfo = AppUtils.findUserPackage(context, pkg)
                    if (null != packageInfo) {
                        matchList.add(ShareData.fromPackageInfo(context, packageInfo))
                    }
                }
            }
        }

        if (matchList.size <= maxCount) {
            // Tops up from the queried targets in their returned order. E.g. one preferred app
            // found leaves 2, so targets[0] and targets[1] are added if they exist.
            val toMatchCount = maxCount - matchList.size
            for (i in 0 until toMatchCount) {
                if (i < targets.size) {
                    val info = targets[i]
                    matchList.add(ShareData.fromResolveInfo(context, info))
                }
            }
        }

        // For more
        val moreIcon = resources.getDrawable(R.drawable.jm)
        val moreBean = ShareData("more", "", moreIcon, "")
        // Added unconditionally, so the list is never empty and onClick index 0 always exists.
        matchList.add(moreBean)

        return matchList
    }

    override fun onClick(v: View?) {
        // Hidden slots are INVISIBLE and receive no touches, so each index read here is in range.
        // setClickListener must run before any tap, or the !! throws.
        if (v == mFirstView) {
            this.clickListener!!.onBeanClick(mBeanList[0])
        } else if (v == mSecondInfoView) {
            this.clickListener!!.onBeanClick(mBeanList[1])
        } else if (v == mThirdView) {
            this.clickListener!!.onBeanClick(mBeanList[2])
        } else if (v == mFourthView) {
            this.clickListener!!.onBeanClick(mBeanList[3])
        }
    }
}
