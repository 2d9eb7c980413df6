/*
 * Builds the home screen: it decodes 33 drawable images, pairs each with a song title in a list,
 * and shows that list in a grid through an adapter. Once the grid has a measured width, a layout
 * listener works out how many cells fit and passes the column count and a cell height equal to the
 * column width to the adapter. Tapping a cell opens the song screen with that cell's position,
 * while two image buttons open the about screen and a plain-text share. The back key is taken over
 * to show a dialog that either cancels the timer and finishes or opens the store listing.
 */
package com.SyroNex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.DorleTor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;

public class MainActivity extends Activity {
    /**
     * Created in onCreate and read by the layout listener, which uses its column count to decide
     * whether sizing is still needed.
     */
    GridAdapter_Activity adapter;
    GridView gridlsv;
    ImageView imgabout;
    ImageView imgshare;
    private AdView mAdView;
    private InterstitialAd mInterstitial;
    /**
     * Cell size and gap in whole pixels, read from dimension resources in onCreate before the
     * layout listener is registered.
     */
    private int mPhotoSize;
    private int mPhotoSpacing;
    /**
     * List order defines the position each title sends to the song screen: index 0 is the first
     * entry added and index 32 the last, so reordering or inserting entries shifts every later
     * index.
     */
    ArrayList<GridItem_Activity> gridArray = new ArrayList<>();
    /**
     * The timer is cancelled when the user confirms quitting or the screen is destroyed, so it is
     * never reused after that.
     */
    Timer timer = new Timer();
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainscreen_activity);
        // Views are looked up only after setContentView, since findViewById searches the inflated
        // layout; the banner then starts loading at once with a default request.
        this.mAdView = (AdView) findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        // All 33 bitmaps are decoded up front on the main thread, and the list keeps every one
        // referenced for as long as the activity lives.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.abc);
        Bitmap image2 = BitmapFactory.decodeResource(getResources(), R.drawable.alphabet);
        Bitmap image3 = BitmapFactory.decodeResource(getResources(), R.drawable.blacksheep);
        Bitmap image4 = BitmapFactory.decodeResource(getResources(), R.drawable.christmasalphbet2);
        Bitmap image5 = BitmapFactory.decodeResource(getResources(), R.drawable.comeandjoin);
        Bitmap image6 = BitmapFactory.decodeResource(getResources(), R.drawable.deepandwide);
        Bitmap image7 = BitmapFactory.decodeResource(getResources(), R.drawable.doremi2);
        Bitmap image8 = BitmapFactory.decodeResource(getResources(), R.drawable.fivelittlefrog);
        Bitmap image9 = BitmapFactory.decodeResource(getResources(), R.drawable.goodmorning2);
        Bitmap image10 = BitmapFactory.decodeResource(getResources(), R.drawable.happybirthday);
        Bitmap image11 = BitmapFactory.decodeResource(getResources(), R.drawable.happyday);
        Bitmap image12 = BitmapFactory.decodeResource(getResources(), R.drawable.hickory);
        Bitmap image13 = BitmapFactory.decodeResource(getResources(), R.drawable.ifyouhappy);
        Bitmap image14 = BitmapFactory.decodeResource(getResources(), R.drawable.lazymary);
        Bitmap image15 = BitmapFactory.decodeResource(getResources(), R.drawable.littlemiss);
        Bitmap image16 = BitmapFactory.decodeResource(getResources(), R.drawable.lucylocket);
        Bitmap image17 = BitmapFactory.decodeResource(getResources(), R.drawable.musicbox);
        Bitmap image18 = BitmapFactory.decodeResource(getResources(), R.drawable.oldmacdonal2);
        Bitmap image19 = BitmapFactory.decodeResource(getResources(), R.drawable.oneisawbird);
        Bitmap image20 = BitmapFactory.decodeResource(getResources(), R.drawable.onemen);
        Bitmap image21 = BitmapFactory.decodeResource(getResources(), R.drawable.orangesandlemon);
        Bitmap image22 = BitmapFactory.decodeResource(getResources(), R.drawable.patacake2);
        Bitmap image23 = BitmapFactory.decodeResource(getResources(), R.drawable.pawpawpatch);
        Bitmap image24 = BitmapFactory.decodeResource(getResources(), R.drawable.polyputkettleon2);
        Bitmap image25 = BitmapFactory.decodeResource(getResources(), R.drawable.seesaw);
        Bitmap image26 = BitmapFactory.decodeResource(getResources(), R.drawable.shewuillbe);
        Bitmap image27 = BitmapFactory.decodeResource(getResources(), R.drawable.tenindian);
        Bitmap image28 = BitmapFactory.decodeResource(getResources(), R.drawable.themoreweget);
        Bitmap image29 = BitmapFactory.decodeResource(getResources(), R.drawable.thisoldmand);
        Bitmap image30 = BitmapFactory.decodeResource(getResources(), R.drawable.threekitten);
        Bitmap image31 = BitmapFactory.decodeResource(getResources(), R.drawable.threepiggy);
        Bitmap image32 = BitmapFactory.decodeResource(getResources(), R.drawable.twinkle);
        Bitmap image33 = BitmapFactory.decodeResource(getResources(), R.drawable.windsugar);
        // Each title goes with the image decoded under the same number, so the two runs of lines
        // must be kept in step when a song is added or removed.
        this.gridArray.add(new GridItem_Activity(image1, "ABC Musical Alphabet"));
        this.gridArray.add(new GridItem_Activity(image2, "Alphabet Song"));
        this.gridArray.add(new GridItem_Activity(image3, "Baa Baa Black Sheep"));
        this.gridArray.add(new GridItem_Activity(image4, "Christmas Alphabet"));
        this.gridArray.add(new GridItem_Activity(image5, "Come On And Join The Game"));
        this.gridArray.add(new GridItem_Activity(image6, "Deep And Wide"));
        this.gridArray.add(new GridItem_Activity(image7, "Do Re Mi"));
        this.gridArray.add(new GridItem_Activity(image8, "Five Little Frog"));
        this.gridArray.add(new GridItem_Activity(image9, "Good Morning"));
        this.gridArray.add(new GridItem_Activity(image10, "Happy Birthday"));
        this.gridArray.add(new GridItem_Activity(image11, "Happy Happy Day"));
        this.gridArray.add(new GridItem_Activity(image12, "Hickory Dickory Dock"));
        this.gridArray.add(new GridItem_Activity(image13, "If You're Happy"));
        this.gridArray.add(new GridItem_Activity(image14, "Lazzy Mary"));
        this.gridArray.add(new GridItem_Activity(image15, "Little Miss Muffet"));
        this.gridArray.add(new GridItem_Activity(image16, "Lucy Locket"));
        this.gridArray.add(new GridItem_Activity(image17, "Music Box"));
        this.gridArray.add(new GridItem_Activity(image18, "Old MacDonal Had a Farm"));
        this.gridArray.add(new GridItem_Activity(image19, "Once I Saw a Little Bird"));
        this.gridArray.add(new GridItem_Activity(image20, "One Man Went To Mow"));
        this.gridArray.add(new GridItem_Activity(image21, "Oranges And Lemon"));
        this.gridArray.add(new GridItem_Activity(image22, "Pat a Cake"));
        this.gridArray.add(new GridItem_Activity(image23, "Paw Paw Patch"));
        this.gridArray.add(new GridItem_Activity(image24, "Poly Put The Kettle On"));
        this.gridArray.add(new GridItem_Activity(image25, "See Saw Margery Daw"));
        this.gridArray.add(new GridItem_Activity(image26, "She Will Be Coming Round The Mountain"));
        this.gridArray.add(new GridItem_Activity(image27, "Ten Little Indian"));
        this.gridArray.add(new GridItem_Activity(image28, "The More We Get Together"));
        this.gridArray.add(new GridItem_Activity(image29, "This Old Man"));
        this.gridArray.add(new GridItem_Activity(image30, "Three Little Kitten"));
        this.gridArray.add(new GridItem_Activity(image31, "Three Little Piggies"));
        this.gridArray.add(new GridItem_Activity(image32, "Twinkle Twinkle Little Star"));
        this.gridArray.add(new GridItem_Activity(image33, "Wind Wind Sugar"));
        this.gridlsv = (GridView) findViewById(R.id.gridview);
        this.imgabout = (ImageView) findViewById(R.id.about_us);
        this.imgshare = (ImageView) findViewById(R.id.shareimg);
        // The adapter gets the cell layout and the list built above, and is attached before any
        // column sizing is known.
        this.adapter = new GridAdapter_Activity(this, R.layout.gridphoto_item, this.gridArray);
        this.gridlsv.setAdapter(this.adapter);
        // getDimensionPixelSize turns each dimension into whole pixels, so the column arithmetic
        // below works on integers.
        this.mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
        this.mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        // The listener is never removed, so it runs on every layout pass of the grid; the
        // zero-column check makes it do work only until the adapter holds a column count.
        this.gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (MainActivity.this.adapter.getNumColumns() == 0) {
                    // The width is divided by one cell plus its spacing using integer division. For
                    // example, a width of 1080 with a size of 300 and spacing of 10 gives
                    // 1080 / 310 = 3 columns.
                    int numColumns = MainActivity.this.gridlsv.getWidth() / (MainActivity.this.mPhotoSize + MainActivity.this.mPhotoSpacing);
                    // A width of 0, as before the first measure, or one narrower than a single
                    // cell gives 0 columns; the pass is skipped and a later layout tries again.
                    if (numColumns > 0) {
                        // Continuing the example, 1080 / 3 = 360 minus 10 spacing gives 350; the
                        // same value becomes the item height, so each cell is as tall as it is
                        // wide.
                        int columnWidth = (MainActivity.this.gridlsv.getWidth() / numColumns) - MainActivity.this.mPhotoSpacing;
                        MainActivity.this.adapter.setNumColumns(numColumns);
                        MainActivity.this.adapter.setItemHeight(columnWidth);
                    }
                }
            }
        });
        // The clicked position is the index into gridArray and travels as the int extra
        // "position", a key the song screen must read under the same string.
        this.gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this.getApplicationContext(), SongPlay_Activity.class);
                i.putExtra("position", position);
                // Every tap is logged at error level with the position as text.
                Log.e("position", "" + position);
                MainActivity.this.startActivity(i);
            }
        });
        // The about screen is started with no extras.
        this.imgabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this.getApplicationContext(), About_Activity.class);
                MainActivity.this.startActivity(i);
            }
        });
        this.imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text ends with a store link built from the running package name, so it
                // follows the package without a hardcoded id; it is sent as plain text to whatever
                // app handles ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I Would Like to Share With You.You Can Download This Application from PlayStore \n https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                sendIntent.setType("text/plain");
                MainActivity.this.startActivity(sendIntent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted to ask before closing, and returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new dialog is built and shown on each back press.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.app_name));
            dialog.setIcon(R.drawable.app_icon);
            dialog.setMessage("Are You Sure You Want To Quit?");
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Cancelling the timer before finish stops any of its tasks from running once
                    // the screen closes.
                    MainActivity.this.timer.cancel();
                    MainActivity.this.finish();
                }
            });
            // The negative button does not close the app: it opens the store listing for this
            // package.
            dialog.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    String packageName = MainActivity.this.getPackageName();
                    // The market scheme needs an installed store app; when none can handle it,
                    // startActivity throws ActivityNotFoundException and the web address of the
                    // same listing is opened instead.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        MainActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            });
            dialog.show();
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer.cancel has no effect when called again, so this is harmless after the Yes button
        // has already cancelled it.
        this.timer.cancel();
    }
}
