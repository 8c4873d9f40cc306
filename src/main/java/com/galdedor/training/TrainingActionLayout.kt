/*
 * A ConstraintLayout for a training exercise screen: once inflated, it finds its child views by
 * id, groups the ready-phase and play-phase controls, and turns each click on itself or a
 * registered child into one ClickAction sent to an ActionActuator. Video playback goes through a
 * LocalVideoController created at the end of onFinishInflate, and the video methods do nothing
 * until that has happened. Callers must call setActuator before clicks have any effect.
 */
package com.galdedor.training

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenrevo.media.view.FixedTextureVideoView1
import com.galdedor.typeface.AppFont
import com.galdedor.typeface.bind
import com.galdedor.view.PlayToolView1

import health.male.female.care.fitness.R

import unnamed.ActionCallback2
import unnamed.LocalVideoController
import unnamed.TrainingItem

open class TrainingActionLayout: ConstraintLayout ,View.OnClickListener{

    /**
     * Receives every click action; it stays null until setActuator runs, and onClick returns early
     * while it is null.
     */
    private var actuator:ActionActuator?=null


   fun setActuator(iActuator:ActionActuator)
    {
        this.actuator=iActuator
    }

    /**
     * Matches the clicked view by identity against the bound children, and the first matching
     * branch wins; helpBtn and nameTextView both map to Help.
     */
    override fun onClick(view: View?) {
      if (view==null||actuator==null)
      {
          return
      }
        when{
            // Taps on the layout's own background, which it listens to itself.
            view==this->{
                actuator?.onAction(ClickAction.Layout)
            }
            view==readSkip->{
                actuator?.onAction(ClickAction.Skip)
            }
            view==back->{
                actuator?.onAction(ClickAction.Back)
            }
            view==videoBtn->{
                actuator?.onAction(ClickAction.VideoBtn)
            }
            view==soundBtn->{
                actuator?.onAction(ClickAction.Sound)
            }
            view==musicBtn->{
                actuator?.onAction(ClickAction.Music)
            }
            view==helpBtn||view==nameTextView->{
            actuator?.onAction(ClickAction.Help)
            }
            view==previous->
            {
                actuator?.onAction(ClickAction.Previous)
            }
            view==next->
            {
                actuator?.onAction(ClickAction.Next)
            }
            view==mTimerBtn->{
                actuator?.onAction(ClickAction.Timer)
            }
        }
    }

    constructor(context: Context):super(context)

    constructor(context: Context,attrs:AttributeSet?):super(context,attrs)

    constructor(context: Context, attrs:AttributeSet?, defStyle:Int):super(context,attrs,defStyle)

    lateinit var back:ImageView

    lateinit var videoView: FixedTextureVideoView1

    lateinit var fraction:TextView

    lateinit var repeatTimer:TextView

    lateinit var nameTextView:TextView

    lateinit var mReadyTimer :TimerButton

    lateinit var musicBtn:ImageView

    lateinit var mTimerBtn:TimerButton

    lateinit var videoBtn:ImageView

    lateinit var soundBtn:ImageView

    lateinit var helpBtn:ImageView

    lateinit var nameTv:TextView

    lateinit var playTools: Group

    lateinit var previous:PlayToolView1

    lateinit var next:PlayToolView1

    lateinit var readLy:Group

    lateinit var readNextName:TextView

    lateinit var readSkip: TextView

    /**
     * Built in initVideoView, so it is null before inflation finishes and every video method below
     * is then a no-op.
     */
    private var videoPresenter: LocalVideoController?=null
    private var callBack:ActionCallback2?=null


    /**
     * Each lookup ends in !!, so a layout missing any of these ids throws during inflation.
     */
    override fun onFinishInflate() {

        super.onFinishInflate()
        back=findViewById(R.id.back)!!

        fraction=findViewById(R.id.fraction)!!

        readNextName=findViewById(R.id.ready_next_name)!!

        readLy= findViewById(R.id.ready_tools_group)!!

        // Setting the ids in code lets a visibility change on readLy show or hide the ready title,
        // next name, timer and skip button together.
        readLy.referencedIds=intArrayOf(R.id.ready_to_go,R.id.ready_next_name,R.id.ready_timer,R.id.read_skip)

        mReadyTimer= findViewById(R.id.ready_timer)!!

        readSkip= findViewById(R.id.read_skip)!!

        repeatTimer=findViewById(R.id.repeat_timer)!!

        nameTv=findViewById(R.id.name)!!

        playTools=findViewById(R.id.play_tools_group)!!

        // The play-phase group, covering the repeat timer, name, previous and next buttons, timer
        // button and help button.
        playTools.referencedIds= intArrayOf(R.id.repeat_timer,R.id.name,R.id.previous,R.id.oval_view,R.id.next,R.id.help_btn)

        previous=findViewById(R.id.previous)!!

        mTimerBtn= findViewById(R.id.oval_view)!!

        next=findViewById(R.id.next)!!

        videoBtn= findViewById(R.id.video_btn)!!

        soundBtn=findViewById(R.id.sound_btn)!!
        helpBtn= findViewById(R.id.help_btn)!!

        // R.id.name was already bound to nameTv, so both fields point at the same view.
        nameTextView= findViewById(R.id.name)!!

        musicBtn= findViewById(R.id.music_btn)!!


        // Registering the layout as its own listener is what produces ClickAction.Layout.
        setOnClickListener(this)

        back.setOnClickListener(this)

        readSkip.setOnClickListener(this)

        videoBtn.setOnClickListener(this)

        soundBtn.setOnClickListener(this)

        helpBtn.setOnClickListener(this)

        nameTextView.setOnClickListener(this)

        musicBtn.setOnClickListener(this)

        next.setOnClickListener(this)

        mTimerBtn.setOnClickListener(this)

        previous.setOnClickListener(this)

        bind(AppFont.Anton,fraction)

        bind(AppFont.Anton,repeatTimer)

        initVideoView()



    }

    private fun initVideoView()
    {
          videoView=findViewById(R.id.video_view)!!
          // The controller wraps the video view and receives the callBack field as it stands when
          // inflation finishes.
          videoPresenter= LocalVideoController(videoView,callBack)
    }

    /**
     * Asks the controller to play the item's media URI; if the layout is not inflated yet, the
     * call is dropped.
     */
    fun setTraining(training:TrainingItem)
    {           videoPresenter?.let {
        it.playFile(training.getMediaUri())
    }

    }

    fun stopVideo(){
        videoPresenter?.let {
            it.stop()
        }
    }

    /**
     * Resumes the controller, exactly as resumeVideo does.
     */
    fun playVideo(){
        videoPresenter?.let {
            it.resume()
        }
    }
    fun pauseVideo(){
        videoPresenter?.let {
            it.pause()
        }
    }

    fun resumeVideo(){

        videoPresenter?.let {
            it.resume()
        }
    }

    /**
     * Sets the callback on the controller directly and leaves the callBack field untouched; if the
     * controller does not exist yet, the callback is lost.
     */
    fun setCallBack(callBack: ActionCallback2){
        videoPresenter?.let {
            it.callback = callBack
        }
    }

    /**
     * Passes the flag straight to setLooping, so true makes the clip loop.
     */
    fun setPlaying(playing:Boolean)
    {
        videoPresenter?.let {
            it.setLooping(playing)
        }
    }

}
