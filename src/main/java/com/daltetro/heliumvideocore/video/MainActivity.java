/*
 * Legacy camera screen built on BaseCameraActivity. It wires the layout's buttons and two lists to
 * the inherited photo, video, camera-switch and effect calls, and fills in the updateUIon hooks it
 * overrides. On each resume it rebuilds the effect list, resets to the no-operation effect and
 * sets up the camera; onPause undoes the listener registration and pauses the camera. Tapping an
 * effect row applies that effect, while tapping an option row sends its position to the native
 * layer and shows any returned text.
 */
package com.daltetro.heliumvideocore.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.model.VideoEffectOption;

import java.util.List;

public class MainActivity extends BaseCameraActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener
{
    private static final String TAG = "MainActivity";
    private static final boolean DEBUG = false;
     
    private ImageButton mBtnFace = null;
    private ImageButton mBtnMenu = null;
    private ImageButton mBtnPhoto = null;
    private ImageButton mBtnVideo = null;
    private ToggleButton mBtnLock = null;
    private ListView    mListVideoEffects = null;
    private ListView    mListVideoEffectOptions = null;
    private SimpleVideoEffectAdapter videoEffectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android requires requestWindowFeature before setContentView, and setupUi looks up views
        // from this layout, so it must come after it.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.main_activity);
        setupNativeApi();
        setupUi();
       
    }

    @Override
    protected String getScreenName()
    {
        return "LegacyMainActivity";
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();

        // The adapter is rebuilt on every resume, and row 0 is checked while the effect is reset
        // to NOOPERATION, so each resume starts with no effect applied.
        videoEffectAdapter = new SimpleVideoEffectAdapter(this, VideoEffect.getAllVideoEffects());
        mListVideoEffects.setAdapter(videoEffectAdapter);
        mListVideoEffects.setItemChecked(0, true);
        
        this.setVideoEffect(VideoEffect.NOOPERATION);
        this.setupCameraWithEffects();

        // Registered only while resumed; onPause removes it before pausing the camera, so no
        // preference changes arrive while paused.
        mSettings.registerOnSharedPreferenceChangeListener(this);

    }
    
    @Override
    protected void onPause()
    {
        mSettings.unregisterOnSharedPreferenceChangeListener(this);
        // The camera is paused before super.onPause, so the base class's own pause runs last.
        this.pauseCameraWithEffects();
        
        super.onPause();
    }
    
    // -------------------------------------------------------------------------------------------------
    
    @Override
    public void onClick(View v)
    {
        final int id = v.getId();
        
        if (id == R.id.btn_photo)
        {
            takePhoto();
        }
        else if (id == R.id.btn_video)
        {
            // A non-null encoder is treated as recording in progress, so the same button starts
            // and stops video.
            if(mEncoder != null){
                stopVideo();
            }else{
                startVideo();
            }
           
        }
        else if (id == R.id.btn_face)
        {
            switchCamera();
        }
        else if (id == R.id.btn_menu)
        {
            startActivity(new Intent(this, SettingsActivity.class));
        }
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        final int id = buttonView.getId();
        if (id == R.id.btn_lock){
            // Reached only once updateUIonSetupVideo has attached this listener.
            mCameraView.setAutoLock(isChecked);
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        final int parentID = parent.getId();
        if (parentID == R.id.lst_effects)
        {
            // The row is checked explicitly, and then the adapter's effect at the same position is
            // applied.
            mListVideoEffects.setItemChecked(position, true);
            
            this.setVideoEffect(videoEffectAdapter.getItem(position));
            
        }
        else if (parentID == R.id.lst_funcs)
        {
            // The option's list position is passed as the event code, so the title order built in
            // updateUIonSetupVideoEffectOptions decides which event each row sends; a null result
            // shows nothing.
            final String result = MainApplication.native_event(position);
            if (result != null)
            {
                Toast.makeText(MainActivity.this, result, Toast.LENGTH_LONG).show();
            }
        }
    }
    
    // -------------------------------------------------------------------------------------------------
    
    private void setupUi()
    {
        mBtnFace = (ImageButton)findViewById(R.id.btn_face);
        mBtnMenu = (ImageButton)findViewById(R.id.btn_menu);
        mBtnPhoto = (ImageButton)findViewById(R.id.btn_photo);
        mBtnVideo = (ImageButton)findViewById(R.id.btn_video);
        mBtnLock = (ToggleButton)findViewById(R.id.btn_lock);

        mListVideoEffects = (ListView)findViewById(R.id.lst_effects);
        mListVideoEffectOptions = (ListView)findViewById(R.id.lst_funcs);

        mCameraView = (CameraView)findViewById(R.id.cameraview);
        mEffectView = (EffectView)findViewById(R.id.effectview);

        // setup UI listener and event handler
        mBtnPhoto.setOnClickListener(this);
        mBtnVideo.setOnClickListener(this);
        // The lock listener stays unset here; updateUIonSetupVideo attaches it only after syncing
        // the checked state.
        mBtnLock.setOnCheckedChangeListener(null);
        mBtnFace.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);
        mListVideoEffects.setOnItemClickListener(this);
        mListVideoEffectOptions.setOnItemClickListener(this);
        mEffectView.setOnTouchListener(this);

    }
    
    @Override
    protected void updateUIonStopVideo()
    {
        // Swaps the record icon back to its idle form; updateUIonStartVideo sets the active one.
        mBtnVideo.setImageResource(com.daltetro.heliumvideocore.video.R.drawable.ic_switch_video);
    }
    
    @Override
    protected void updateUIonFinishRecordingVideo()
    {
    }
    
    @Override
    protected void updateUIonFinishRecordingVideoWithErrors()
    {
    }
    
    @Override
    protected void updateUIonStartVideo()
    {
        mBtnVideo.setImageResource(com.daltetro.heliumvideocore.video.R.drawable.ic_switch_video_active);
    }
    
    @Override
    protected void updateUIonSetupVideo()
    {
        // The listener is detached around setChecked, so syncing the toggle to the camera's
        // current auto-lock does not fire onCheckedChanged and call setAutoLock with the same
        // value.
        mBtnLock.setOnCheckedChangeListener(null);
        mBtnLock.setChecked(mCameraView.getAutoLock());
        mBtnLock.setOnCheckedChangeListener(this);
    }
    
    @Override
    protected void updateUIonPauseVideo()
    {
        mBtnLock.setTextColor(Color.BLACK);
        
    }

    @Override
    protected void updateUIonSetupVideoEffectGroup(VideoEffectGroup videoEffectGroup)
    {

    }

    @Override
    protected void updateUIonSetupVideoEffect(VideoEffect videoEffect)
    {

    }

    @Override
    protected void updateUIonSetupVideoEffectOptions(List<VideoEffectOption> videoEffectOptions)
    {
        // Titles are copied in list order, so row i is option i and sends native_event(i) when
        // tapped; an empty option list gives an empty adapter.
        String[] titles = new String[videoEffectOptions.size()];
        
        int counter = 0;
        for(VideoEffectOption videoEffectOption : videoEffectOptions){
            titles[counter++] = videoEffectOption.getTitle();
        }
        mListVideoEffectOptions.setAdapter(new ArrayAdapter<String>(this, com.daltetro.heliumvideocore.video.R.layout.funcs_list_item, titles));

    }

    @Override
    protected void updateUIonTakePicture()
    {
        Toast.makeText(this, "Picture added to your gallery", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void updateUIonProcessingStateChange(com.daltetro.heliumcore.util.ProcessingStateListener.ProcessingState processingState)
    {
    }

    @Override
    protected boolean shouldApplyWatermark()
    {
        // This screen never asks for a watermark.
        return false;
    }
}
