/*
 * Runs one quiz game. It picks up to five random rows from a SQLite table based on the level,
 * shows each row's picture, and asks the platform speech recognizer for English words to match
 * against the row's name. Levels 4 and 5 also run a 13-step countdown per question. Results from
 * onActivityResult or onFinish are stored in isFinis and shown as an image. The Handler then calls
 * run() two seconds later, which acts on that stored outcome.
 */
package com.miratia.spell;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirelia.lib.classes.QueryBuilder;
import com.mirelia.lib.data.SQLiteDataManager;
import com.mirelia.lib.utility.Imaging;
import com.miratia.spell.classes.MusicManager;
import com.miratia.spell.classes.Score;
import com.miratia.spell.classes.Timer;
import com.miratia.spell.classes.Timer.OnTick;
import com.miratia.spell.items.ItemData;

import java.util.ArrayList;
import java.util.List;

public class FrmPlay extends Activity implements OnClickListener,Runnable,OnTick{

    private static final int VOICE_RECOGNITION_REQUEST_CODE = 1001;
 
    // 1 = close the game, 2 = go to the next question, 3 = wrong answer
    int isFinis;
    ImageView imgSoal,imgRecord,imgAksi,imgTime;
    TextView txtJawaban;
    List<ItemData> lItem;
    /**
     * soal indexes lItem and runs from 0 to 4. level comes from the launching intent.
     */
    int soal,level;
    
    /**
     * Posts this activity's run() once the result image has been shown for 2000 ms.
     */
    Handler timeImgAksi ;
    
    Timer timer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_play);
        
        MusicManager.stop();
        
        imgAksi = (ImageView) findViewById(R.id.imgAksi);
        imgAksi.setVisibility(View.GONE);
        timeImgAksi = new Handler();
        
        imgTime = (ImageView) findViewById(R.id.imgTime);
        
        // Defaults to 0 when the extra is absent, and 0 matches no query in loadSoal.
        level = getIntent().getIntExtra("Level", 0);
        
        soal = 0;
        
        // Levels 1 to 3 are untimed, so the timer image is hidden. The timer is still created but
        // only started when level is above 3.
        if(level == 1 || level == 2|| level ==3){
            imgTime.setVisibility(View.GONE);
        }
        
        imgSoal = (ImageView) findViewById(R.id.imgSoal);
        txtJawaban = (TextView) findViewById(R.id.txtJawaban);
        
        imgRecord = (ImageView) findViewById(R.id.imagRecord);
        imgRecord.setOnClickListener(this);
        
        lItem = new ArrayList<ItemData>();

        // The timer must exist before refreshSoal, which starts it for timed levels.
        setUpTimer();
        
        loadSoal();
        refreshSoal();
        
        cekVoiceRecDiHp();
    }
    
    /**
     * Tick interval in milliseconds: 3000 for level 4, 1500 for level 5, and 1000 otherwise. The
     * activity itself is the tick listener.
     */
    private void setUpTimer(){
        int inter = 1000;
        
        if(level == 4){
            inter = 3000;
        }else if(level == 5){
            inter = 1500;
        }
                
        timer = new Timer(inter,this);
    }
    
    /**
     * ORDER BY RANDOM() LIMIT 5 gives up to five rows in random order. Levels 4 and 5 mix every
     * type except alphabet. Clearing first means a repeated call replaces the list rather than
     * extending it.
     */
    public void loadSoal(){
        QueryBuilder q = new QueryBuilder();
        
        if(level == 1)
            q.append("SELECT * FROM data WHERE type = 'number' ORDER BY RANDOM() LIMIT 5");
        if(level == 2)
            q.append("SELECT * FROM data WHERE type = 'colour' ORDER BY RANDOM() LIMIT 5");
        if(level == 3)
            q.append("SELECT * FROM data WHERE type = 'animal' ORDER BY RANDOM() LIMIT 5");
        if(level == 4 || level == 5)
            q.append("SELECT * FROM data WHERE type != 'alphabet' ORDER BY RANDOM() LIMIT 5");
        
        String[][] res = SQLiteDataManager.read(this, q);
        
        lItem.clear();
        
        for (String[] s : res) {
			lItem.add(new ItemData(s));
		}
    }
    
    /**
     * Loads the current question's picture from assets under "picture/". On timed levels it
     * restarts the 13-step countdown and resets the timer image to its first frame.
     */
    private void refreshSoal(){
        ItemData it = lItem.get(soal);
        
        imgSoal.setImageBitmap(Imaging.getBitmapFromAsset(FrmPlay.this, "picture/"+it.getImages()));
        
        if(level > 3)
            timer.start(13);
        
        imgTime.setImageResource(R.drawable.t1);
    }
    
    /**
     * If no installed activity handles the speech-recognition intent, the record button is
     * disabled so rekamSuara cannot be reached.
     */
    private void cekVoiceRecDiHp(){
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() == 0) {
            imgRecord.setEnabled(false);
            Toast.makeText(this, "Voice recognizer tidak ada!", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void rekamSuara(){
        // Disabled while the recognizer is open so a second request cannot start. onActivityResult
        // re-enables it for this request code whatever the result.
        imgRecord.setEnabled(false);
        
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getClass().getPackage().getName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 20);
        
        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go straight to super.
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE) {
            imgRecord.setEnabled(true);
            
            if (resultCode == RESULT_OK) {
                ArrayList<String> textMatchList = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // An empty result only shows a toast and leaves the question and timer as they
                // are.
                if (!textMatchList.isEmpty()) {
                    ItemData it = lItem.get(soal);
                    
                    if(checkJawaban(it.getName(), textMatchList)){
                        txtJawaban.setText(it.getName());
                        
                        // Stores the count of questions answered so far. For example, a correct
                        // answer when soal is 2 saves 3.
                        Score.setScore(this, level, soal+1);
                        
                        // soal 4 is the fifth question, so the countdown stops and run() will
                        // close the activity.
                        if(soal == 4){
                            timer.stop();
                            isFinis = 1;
                            imgAksi.setImageResource(R.drawable.win);
                            MusicManager.playWin(this);
                        }else{
                            isFinis = 2;
                            imgAksi.setImageResource(R.drawable.benar);
                            MusicManager.playBenar(this);
                        }
                          
                        imgAksi.setVisibility(View.VISIBLE);
                        timeImgAksi.postDelayed(this, 2000);
                    }else{
                        // Shows the recognizer's first guess. soal is unchanged, so the same
                        // question stays on screen.
                        txtJawaban.setText(textMatchList.get(0));
                        
                        isFinis = 3;
                        MusicManager.playSalah(this);
                        imgAksi.setImageResource(R.drawable.salah);
                        imgAksi.setVisibility(View.VISIBLE);
                        timeImgAksi.postDelayed(this, 2000);
                    }
                } else {
                    Toast.makeText(this, "Kata tidak dikenali!", Toast.LENGTH_LONG).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Only the expected answer is normalised: lowercased, hyphens turned into spaces and dots
     * removed. Each candidate is only lowercased. For example, "Twenty-One" becomes "twenty one"
     * and matches the candidate "Twenty One", but not "twenty-one". The first match ends the loop.
     */
    private boolean checkJawaban(String answer,ArrayList<String> results){
        boolean res = false;
        
        for(String s : results){
            if(answer.toLowerCase().replace("-", " ").replace(".", "").equals(s.toLowerCase())){
                res = true;
                break;
            }
        }
        
        return res;
    }

    @Override
    public void onClick(View v) {
        if(v == imgRecord){
            rekamSuara();
        }
    }

    /**
     * Runs on the Handler two seconds after a result. Branch 2 advances soal and calls
     * refreshSoal, which restarts the countdown on timed levels. Branch 3 keeps the current
     * question.
     */
    @Override
    public void run() {
        imgAksi.setVisibility(View.GONE);
        if(isFinis == 1){
            finish();
        }else if(isFinis == 2){
            soal += 1;
            refreshSoal();
            txtJawaban.setText("..........");
        }else if(isFinis == 3){
            imgAksi.setVisibility(View.GONE);
        }
    }
    
    /**
     * Restarts the music stopped in onCreate. It also drops a pending run() and stops the timer so
     * neither acts after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        MusicManager.playBack(this);
        MusicManager.play(this);
        
        timeImgAksi.removeCallbacks(this);
        timer.stop();
    }

    /**
     * Maps counts 12 down to 1 to frames t2 to t13, so the frame number is 14 minus t. For
     * example, t = 5 shows t9. Any other count leaves the image unchanged.
     */
    @Override
    public void onTick(int t) {
        if(t == 12){
            imgTime.setImageResource(R.drawable.t2);
        }else if(t == 11){
            imgTime.setImageResource(R.drawable.t3);
        }else if(t == 10){
            imgTime.setImageResource(R.drawable.t4);
        }else if(t == 9){
            imgTime.setImageResource(R.drawable.t5);
        }else if(t == 8){
            imgTime.setImageResource(R.drawable.t6);
        }else if(t == 7){
            imgTime.setImageResource(R.drawable.t7);
        }else if(t == 6){
            imgTime.setImageResource(R.drawable.t8);
        }else if(t == 5){
            imgTime.setImageResource(R.drawable.t9);
        }else if(t == 4){
            imgTime.setImageResource(R.drawable.t10);
        }else if(t == 3){
            imgTime.setImageResource(R.drawable.t11);
        }else if(t == 2){
            imgTime.setImageResource(R.drawable.t12);
        }else if(t == 1){
            imgTime.setImageResource(R.drawable.t13);
        }
    }

    /**
     * Running out of time counts as a loss: the wrong sound plays, and isFinis 1 makes run() close
     * the activity after two seconds.
     */
    @Override
    public void onFinish() {
        imgAksi.setImageResource(R.drawable.salah);
        MusicManager.playSalah(this);
        isFinis = 1;
        imgAksi.setVisibility(View.VISIBLE);
        timeImgAksi.postDelayed(this, 2000);
    }
}
