/*
 * Plays one children's song chosen by an index passed in the launching intent. It shows that
 * song's title and plain-text lyrics and plays its raw audio clip through a MediaPlayer, alongside
 * a banner ad and an interstitial ad. The index selects the matching entry in three parallel
 * static arrays: titles, HTML lyrics and raw audio resource ids. onCreate binds the views,
 * prepares the player and wires the listeners, but playback starts only when the play/pause button
 * is tapped. That tap reads the clip duration, toggles the player and starts a one-second chain of
 * progress updates, which ends once the player is no longer playing. The interstitial runnable is
 * first scheduled on song completion or on pause, then reschedules itself, and onDestroy releases
 * the player and cancels the pending progress and ad posts.
 */
package com.SyroNex;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.DorleTor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SongPlay_Activity extends Activity {

	/**
	 * Created from the selected raw resource in onCreate, then stopped, released and set to null
	 * in onDestroy, so it must not be touched after that point.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Stays 0 until the play/pause button is first tapped, which stores getDuration() here. The
	 * seekbar touch mapping and the progress percentage both use it as the total length.
	 */
	private int mediaFileLengthInMilliseconds;
	/**
	 * Created on the main thread at field initialisation, so progressTick runs there and can
	 * update the views directly.
	 */
	private final Handler handler = new Handler();
	/**
	 * Bound in onCreate: title, lyrics, elapsed time label and total time label.
	 */
	TextView txttitle, txtsong,txtstarttime, txtendtime;
	SeekBar seekbar;
	/**
	 * imgplay serves as both the play and pause button; its image is swapped between play_btn and
	 * pause_btn to show the next action.
	 */
	ImageView imgplay, imgabout,imghome,imgdownload;
	/**
	 * Index read from the intent extra. It must be valid for all three static arrays, which means
	 * 0 to 32.
	 */
	int position;
	private AdView mAdView;
	private InterstitialAd mInterstitial;

	/**
	 * Song titles shown in the heading. Entry i here, entry i of song_lyrics and entry i of
	 * song_playlist describe the same song, and each array has 33 entries.
	 */
	public static String[] song_heading={
		  "ABC Musical Alphabet","Alphabet Song",
		  "Baa Baa Black Sheep","Christmas Alphabet",
		  "Come On And Join The Game",
		  "Deep And Wide","Do Re Mi",
		  "Five Little Frog","Good Morning",	
		  "Happy Birthday","Happy Happy Day",
		  "Hickory Dickory Dock",	"If You're Happy",
		  "Lazzy Mary","Little Miss Muffet",
		  "Lucy Locket","Music Box",
		  "Old MacDonal Had a Farm","Once I Saw a Little Bird",
		  "One Man Went To Mow","Oranges And Lemon",
		  "Pat a Cake","Paw Paw Patch",
		  "Poly Put The Kettle On","See Saw Margery Daw",
		  "She Will Be Coming Round The Mountain" ,"Ten Little Indian",
		  "The More We Get Together","This Old Man",
		  "Three Little Kitten","Three Little Piggies",
		  "Twinkle Twinkle Little Star","Wind Wind Sugar"};
		  
	/**
	 * Lyrics as HTML fragments with <br> line breaks, in the same order as song_heading. onCreate
	 * converts them to plain text before display. The comma after the last entry is legal in a
	 * Java array initializer and adds no element.
	 */
	public static String[] song_lyrics={
	"<br>Come dear mother hear me say<br>"+
	"What I can do with ABC<br>"+
	"A - B - C - D - E - F - G<br>"+
	"H - I - J - K - L - M - N - O - P<br>"+
	"Q - R - S -  T - U - V<br>"+
	"W - X - Y and Z<br>"+
	"Now you’ve heard my A - B -C<br>"+
	"Tell me what you think of me<br>",
	
	
    "<br> A You're adorable <br>"+
    "  B You're so beautiful<br>"+
       "C You're so cutie full of charms <br>"+
    " D You're a darling <br>"+
    " E You're exciting <br>"+
    " F You're a feather in my arms  <br><br>"+


    "G You so good to me<br>"+
    "H You're so heavenly<br>"+
    "I You're the one I idolize<br>"+
    "J We're like Jack and Jill<br>"+
    "K You're so kissable<br>"+
    "L you're love light in my eyes<br><br>"+
    "M, N, O, P<br>"+
    "I could go on all day<br>"+
    "Q, R, S, T<br>"+
    "Alphabetically speaking you're okay<br><br>"+
    "U Made my life complete<br>"+
    "V Means you're very sweet<br>"+
    "W, X, Y, Z<br>"+
    "It's fun to wander through<br>"+
    "The alphabet with you<br>"+
    "To tell you what you mean to me<br><br>"+
    "It's fun to wander through<br>"+
    "The alphabet with you<br>"+
    "To tell you what you mean to me<br>",
	
    "<br>Baa baa black sheep<br>"+
    "Have you any wool?<br>"+
    "Yes sir, yes sir,<br>"+
    "Three bags full<br>"+
    "One for my master<br>"+
    "And one for my dame<br>"+
    "But none for the little boy<br>"+
    "That live down the lane<br>",
    "<br>C is for the Candy trimmed around the Christmas tree.<br>"+
    "H is for the Happiness with all the family.<br>"+
    "R is for the Reindeer prancing by the window pane.<br>"+
    "I is for the Icing on the cake as sweet as sugar cane.<br>"+
    "S is for the Stocking on the chimney wall.<br>"+
    "T is the Toys beneath the tree so tall.<br>"+
    "M is for the Mistletoe where every one is kissed.<br>"+
    "A is for the Angels who make up the Christmas list.<br>"+
    "S is for old Santa who makes every kid his friend.<br>"+
    "Be good and he'll bring you everything in your Christmas Alphabet. <br>",

    "<br> Let everyone clap hands like me.<br>"+
    "(clap, clap)<br>"+
    "Let everyone clap hands like me.<br>"+
    "(clap, clap)<br>"+
    "Come on and join in to the game,<br>"+
    "You'll find that it's always the same.<br><br>"+
    
    "Let everyone sneeze like me.<br>"+
    "(ker-choo!)<br>"+
    "Let everyone sneeze like me.<br>"+
    "(ker-choo!)<br>"+
    " Come on and join in to the game,<br>"+
    " You'll find that it's always the same.<br><br>"+
   
    "Let everyone yawn like me.<br>"+
    " (yawn)<br>"+
    "Let everyone yawn like me.<br>"+
    " (yawn)<br>"+
    "Come on and join in to the game,<br>"+
    " You'll find that it's always the same.<br><br>"+
     
    "Let everyone jump like me.<br>"+
    " (jump)<br>"+
    "Let everyone jump like me.<br>"+
    " (jump)<br>"+
    "Come on and join in to the game,<br>"+
    " You'll find that it's always the same.<br><br>"+
    "Let everyone sit like me.<br>"+
    " (sit)<br>"+
    "Let everyone sit like me.<br>"+
    " (sit)<br>"+
    "Come on and join in to the game,<br>"+
    " You'll find that it's always the same.<br><br>"+
    "Let everyone laugh like me.<br>"+
    " (ha ha)<br>"+
    "Let everyone laugh like me.<br>"+
    " (ha ha)<br>"+
    "Come on and join in to the game,<br>"+
    " You'll find that it's always the same.<br>",
    
    "<br>deep and wide<br>"+
    "deep and wide<br>"+
    "there's a fountain <br>"+
    "flowing deep and wide<br><br>"+
    
    "deep and wide<br>"+
    "deep and wide<br>"+
    "there's a fountain <br>"+
    "flowing deep and wide<br><br>"+
    
    "far and near <br>"+
    "far and near<br>"+
    "there's a fountain <br>"+
    "flowing far and near<br><br>"+
    
    "far and near <br>"+
    "far and near<br>"+
    "there's a fountain <br>"+
    "flowing far and near<br><br>"+
    
    "up and down<br>"+
    "up and down<br>"+
    "there's a fountain <br>"+
    "flowing up and down<br><br>"+
    
    "up and down<br>"+
    "up and down<br>"+
    "there's a fountain <br>"+
    "flowing up and down<br><br>"+
    
    "fast and slow<br>"+
    "fast and slow<br>"+
    "there's a fountain <br>"+
    "flowing up and down<br><br>"+
    
    "fast and slow<br>"+
    "fast and slow<br>"+
    "there's a fountain <br>"+
    "flowing up and down<br>",
    
    "<br>doe, a dear, a female deer<br>"+
    "ray, a drop of golden sun<br>"+
    "me, a name i call myself<br>"+
    "far, a long, long way to run <br>"+
    "sew, a needle pulling thread<br>"+
    "la, a note to follow sew<br>"+
    "tea, a drink with jam and bread<br>"+
    "that will bring us back to do<br>"+
    "(oh oh oh)<br><br>"+
    
    "doe, a dear, a female deer<br>"+
    "ray, a drop of golden sun<br>"+
    "me, a name i call myself<br>"+
    "far, a long, long way to run <br>"+
    "sew, a needle pulling thread<br>"+
    "la, a note to follow sew<br>"+
    "tea, a drink with jam and bread<br>"+
    "that will bring us back to do<br><br>"+
    
    "do re mi fa so la ti do<br>",
   
    "<br>Five little frogs sitting on a well.<br>"+
    "One leaned over and down he fell.<br>"+
    "Frogs leap high and frogs leap low.<br>"+
    "Now only four frogs sitting in a row.<br><br>"+

    "Four little frogs sitting on a well.<br>"+
      "One leaned over and down he fell.<br>"+
      "Frogs leap high and frogs leap low.<br>"+
      "Now only three frogs sitting in a row<br><br>"+

      "Three little frogs sitting on a well.<br>"+
      "One leaned over and down he fell.<br>"+
     "Frogs leap high and frogs leap low.<br>"+
      "Now only two frogs sitting in a row.<br><br>"+

     "Two little frogs sitting on a well.<br>"+
      "One leaned over and down he fell.<br>"+
      "Frogs leap high and frogs leap low.<br>"+
      "Now only one frogs sitting in a row.<br><br>"+

     "One little frog sitting on a well<br>"+
     "He leaned over and down he feel.<br>"+
     "Frongs leap high and frogs leap low.<br>"+
      "And none frogs at all sitting in a row.<br>",
       
     "<br>Good Morning Good Morning<br>"+
     "To you to you and to you<br>"+
     "Good Morning Good Morning<br>"+
     "To you and to you<br>"+
     "Nancy Judy and Margaret<br>"+
     "Peter Dandy Paul and John<br>"+
     "Good Morning Good Morning<br>"+
      "To you and to you <br>",
        
      
      "<br>Happy birthday to you<br>"+
      "Happy birthday to you<br>"+
      "Happy birthday joe<br>"+
      "Happy birthday to you<br>",
         
        
      "<br>happy day <br>"+
      "happy day<br>"+
      "i'am on my merry way<br>"+
      "i feel good<br>"+
      "i feel fine<br>"+
      "in the morning sunshine<br><br>"+
      
      "happy day <br>"+
      "happy day<br>"+
      "i'am on my merry way<br>"+
      "come with me <br>"+
      "and we will have<br>"+
      "such a happy day <br>",
         
         
       "<br>Hickory dickory dock<br>"+
       "The mouse ran up the clock<br>"+
       "The clock struck one,<br>"+
       "The mouse ran down<br>"+
       "Hickory dickory dock!<br><br>"+
       
       "Hickory dickory dock<br>"+
       "The mouse ran up the clock<br>"+
       "The clock struck two,<br>"+
       "The mouse said, “boo”!<br>"+
       "Hickory dickory dock!<br><br>"+
       
       "Hickory dickory dock<br>"+
       "The mouse ran up the clock<br>"+
       "The clock struck three,<br>"+
       "The mouse said, 'Whee!'<br>"+
       "Hickory dickory dock!<br><br>"+
       
       "Hickory dickory dock<br>"+
       "The mouse ran up the clock<br>"+
       "The clock struck four,<br>"+
       "The mouse said, “No more”!<br>"+
       "Hickory dickory dock!<br>",
         
         
       "<br>if you're happy and you know it<br>"+
       "clap your hand<br>"+
       "if you're happy and you know it<br>"+
       "clap your hand<br><br>"+
       
       "if you're happy and you know it<br>"+
       "and you really want to show it,<br>"+
       "if you're happy and you know it<br>"+
       "clap your hand<br>",
      
        
      "<br>Lazy mary will you get up, <br>"+
      "will you get up, will you get up<br><br>"+
      "Lazy mary will you get up, <br>"+
      "will you get up<br>"+
      "will you get up today<br><br>"+
      "no, dear mother, i won’t get up,<br>"+
      "i won’t get up, i won’t get up<br><br>"+
      "no, dear mother, i won’t get up,<br>"+
      " i won’t get up today<br>",
        
      
      "<br>Little miss muffet<br>"+
      "Sat on a tuffet,<br>"+
      "Eating of curds and whey,<br>"+
      "There came a big spider,<br>"+
      "And sat down beside her,<br>"+
      "And frightened miss muffet away<br>",
        
      "<br>Lucy Locket lost her pocket<br>"+
      "Kitty Fisher found it<br>"+
      "There was not a penny in it<br>"+
      "But a ribbon round it.<br><br>"+
      "There was not a penny in it<br>"+
      "But a ribbon round it.<br>",
         
       "<br>I dream of a music box dancer no one can see<br>"+
      "She twirls around and round and dances only for me<br>"+
      "She’s just a cute music box dancer singing for me<br>"+
      "When I hear that melody I know I’ll never be free<br><br>"+
      "She dances and she sings it and she has a good time<br>"+
     "She smiles when she goes by and to me that’s just fine<br>"+
      "She plays it and she sings it and she keeps to the time<br>"+
      "And the little music box dancer will one day be mine<br><br>"+
      "I dream about a girl who sings and dances for me<br>"+
      "The love she gives to me is love that really could be<br>"+
     "She twirls herself around and throws her kisses at me<br>"+
      "My little music box dancer that no one can see <br>",
       
      
      "<br>Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br>"+
      "And on his farm he had some chicks,<br>"+
      "E-I-E-I-O.<br>"+
      "With a chick, chick here,<br>"+
      "And a chick, chick there,<br>"+
      "Here a chick, there a chick,<br>"+
      "Everywhere a chick, chick,<br>"+
      "Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br><br>"+
      
      "Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br>"+
      "And on his farm he had some cow,<br>"+
      "E-I-E-I-O.<br>"+
      "With a moo, moo here,<br>"+
      "And a moo, moo there,<br>"+
      "Here a moo, there a moo,<br>"+
      "Everywhere a moo, moo,<br>"+
      "Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br><br>"+
      
      "Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br>"+
      "And on his farm he had some duck,<br>"+
      "E-I-E-I-O.<br>"+
      "With a quack,quack here,<br>"+
      "And a quack, quack there,<br>"+
      "Here a quack, there a quack,<br>"+
      "Everywhere a quack, quack,<br>"+
      "Old MacDonald had a farm,<br>"+
      "E-I-E-I-O.<br><br>"+
      
      "Old MACDONALD had a farm<br>"+
      "E-I-E-I-O<br>"+
      "And on his farm he had some pigs<br>"+
      "E-I-E-I-O<br>"+
      "With a oink oink here<br>"+
      "And a oink oink there<br>"+
      "Here a oink, there a oink<br>"+
      "Everywhere a oink oink<br>"+
      "Old MacDonald had a farm<br>"+
      "E-I-E-I-O<br><br>"+
      
      "Old MACDONALD had a farm<br>"+
      "E-I-E-I-O<br>"+
      "And on his farm he had a dog<br>"+
      "E-I-E-I-O<br>"+
      "With a bow bow here<br>"+
      "And a bow bow there<br>"+
      "Here a bow, there a bow<br>"+
      "Everywhere a bow bow<br>"+
      "Old MacDonald had a farm<br>"+
      "E-I-E-I-O<br>",
        
      
      "<br>Once I saw a little bird<br>"+
      "Come hop, hop, hop;<br>"+
      "So I said, 'Little bird',<br>"+
      "Will you stop, stop, stop?<br>"+
      "And was going to the window<br>"+
      "To say, 'How do you do?'<br>"+
      "But he shook his little tail,<br>"+
      "And far way he flew.<br>",
        
      
      "<br>One man went to mow,<br>"+
      "Went to mow a meadow,<br>"+
      "One man and his dog,<br>"+
      "Went to mow a meadow<br><br>"+
      
      "Two man went to mow,<br>"+
      "Went to mow a meadow,<br>"+
      "Two man, one man and his dog,<br>"+
      "Went to mow a meadow<br><br>"+
      
      "Three man went to mow,<br>"+
      "Went to mow a meadow,<br>"+
      "Three man, two man, one man and his dog,<br>"+
      "Went to mow a meadow<br><br>"+
      
      "Four man went to mow,<br>"+
      "Went to mow a meadow,<br>"+
      "Four man, three man, two man, one man and his dog,<br>"+
      "Went to mow a meadow<br>",
       
      "<br>Oranges and lemons<br>"+
      "Say the bells of St. Clements<br>"+
      "I owe you five farthings<br>"+
      "Say the bells of St. Martins<br>"+
      "When will you pay me?<br>"+
      "Say the bells at Old Bailey<br>"+
      "When I grow rich<br>"+
      "Say the bells at Shoreditch<br>"+
      "When will that be?<br>"+
      "Say the bells of Stepney<br>"+
      "I'm sure I don't know<br>"+
      "Says the great bell of Bow<br>",
       
      
      "<br>Pat-a-cake, pat-a-cake, baker’s man,<br>"+
      "Bake me a cake as fast as you can.<br>"+
      "Pat it and roll it and mark it with a B,<br>"+
      "And put it in the oven for baby and me.<br>",
       
      
      "<br>Where oh, where is little nesie?<br>"+
      "Where oh, where is little Nesie?<br>"+
      "Where oh, where is little Nesie?<br>"+
      "Way down yonder in the paw-paw patch.<br><br>"+
      
      "Pickin’ up paw paws,<br>"+
      "Put ‘em in your pocket<br>"+
      "Pickin’ up paw paws,<br>"+
      "Put ‘em in your pocket<br>"+
      "Pickin’ up paw paws,<br>"+
     "Put ‘em in your pocket<br>"+
      "Way down yonder in the paw-paw patch.<br><br>"+
      
      "Where oh, where is little Bobbie?<br>"+
      "Where oh, where is little Bobbie?<br>"+
      "Where oh, where is little Bobbie?<br>"+
      "Way down yonder in the paw-paw patch.<br><br>"+
      
      "Pickin’ up paw paws,<br>"+
      "Put ‘em in your pocket<br>" +
      "Pickin’ up paw paws,<br>"+
      "Put ‘em in your pocket<br>"+
      "Pickin’ up paw paws,<br>"+
      "Put ‘em in your pocket<br>"+
      "Way down yonder in the paw-paw patch.<br>",
       

      "<br>Polly put the kettle on,<br>"+
     "Polly put the kettle on,<br>"+
      "Polly put the kettle on,<br>"+
      "We'll all have tea.<br>"+
      "Sukey take it off again,<br>"+
      "Sukey take it off again,<br>"+
      "Sukey take it off again,<br>"+
      "They've all gone away.<br>",
        
      
      "<br>See saw Margery Daw<br>"+
      "Johny shall have a new master<br>"+
      "He shall earn but a penny a day<br>"+
      "Because he can't work any faster<br>",
        
       
       "<br>She'll be coming 'round the mountain when she comes<br>"+
       "She'll be coming 'round the mountain when she comes<br>"+
       "She'll be coming 'round the mountain<br>"+
       "She'll be coming 'round the mountain<br>"+
       "she’ll be coming 'round the mountain when she comes<br><br>"+
       
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yippee yippee<br>"+
       "Aye aye yippie yippee<br>"+
       "Aye aye yippie yippie aye<br><br>"+
       
       "She'll be riding six white horses when she comes<br>"+
       "She'll be riding six white horses when she comes<br>"+
       "She'll be riding six white horses<br>"+
       "She'll be riding six white horses<br>"+
       "She'll be riding six white horses when she comes<br><br>"+
       
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yippee yippee<br>"+
       "Aye aye yippie yippee<br>"+
       "Aye aye yippie yippie aye<br><br>"+
       
       "And we'll all go out to meet her when she comes<br>"+
       "And we'll all go out to meet her when she comes<br>"+
       "And we'll all go out to meet her<br>"+
       "And we'll all go out to meet her<br>"+
       "And we'll all go out to meet her when she comes<br><br>"+
       
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yipee yippee aye<br>"+
       "Singing aye aye yippee yippee<br>"+
       "Aye aye yippie yippee<br>"+
       "Aye aye yippie yippie aye<br>",
       
       
       "<br>One little, two little, three little Indians<br>"+
       "Four little, five little, six little Indians<br>"+
       "Seven little, eight little, nine little Indians<br>"+
       "Ten little Indian boys.<br><br>"+
       
       "One little, two little, three little Indians<br>"+
       "Four little, five little, six little Indians<br>"+
       "Seven little, eight little, nine little Indians<br>"+
       "Ten little Indian boy.<br>",
       
       
       "<br>The more we get together<br>"+
       "Together, together<br>"+
       "The more we get together<br>"+
       "The marrier we'll be<br>"+
       "Cause your friends are my friends<br>"+
       "And my friends are your friends<br>"+
       "The more we get together<br>"+
       "The marrier we'll be<br>",
       
      
       "<br>This old man, he plays one<br>"+
       "He plays knick knack on my thumb<br>"+
       "With a knick knack paddy wack<br>"+
       "Give a dog a bone<br>"+
       "This old man comes rolling home<br><br>"+
       
       "This old man, he plays two<br>"+
       "He plays knick knack on my shoe<br>"+
       "With a knick knack paddy wack<br>"+
       "Give a dog a bone<br>"+
       "This old man comes rolling home<br><br>"+
       
       "This old man, he plays three<br>"+
       "He plays knick knack on my knee<br>"+
       "With a knick knack paddy wack<br>"+
       "Give a dog a bone<br>"+
       "This old man comes rolling home<br><br>"+
       
       "This old man, he plays four<br>"+
       "He plays knick knack on my door<br>"+
       "With a knick knack paddy wack<br>"+
       "Give a dog a bone<br>"+
       "This old man comes rolling home<br><br>"+
       
       "This old man, he plays five<br>"+
       "He play knick knack on that hive<br>"+
       "With a knick knack paddy wack<br>"+
       "Give a dog a bone<br>"+
       "This old man comes rolling home<br>",
       

       "<br>Three little kittens,<br>"+
       "They lost their mittens,<br>"+
       "And they began to cry,<br>"+
       "Oh, mother dear,<br>"+
       "We sadly fear<br>"+
       "Our mittens we have lost.<br>"+
       "What! Lost your mittens,<br>"+
       "You naughty kittens!<br>"+
       "Then you shall have no pie.<br>"+
       "Mee-ow, mee-ow<br>"+
       "You shall have no pie.<br><br>"+
       
       "The three little kittens,<br>"+
       "They found their mittens,<br>"+
       "And they began to cry,<br>"+
       "Oh, mother dear,<br>"+
       "See here, see here,<br>"+
       "Our mittens we have found.<br>"+
       "What! Found your mittens,<br>"+
       "You darling kittens!<br>"+
       "Then you shall have some pie.<br>"+
       "puurr-purrr.<br>"+
       "You shall have some pie.<br><br>"+
       
       "The three little kittens,<br>"+
       "Put on their mittens,<br>"+
       "And soon ate up the pie;<br>"+
       "Oh, mother dear,<br>"+
       "We greatly fear<br>"+
       "Our mittens we have soiled.<br>"+
       "What! Soiled your mittens,<br>"+
       "You naughty kittens!<br>"+
       "Then they began to sigh,<br>"+
       "Mee-ow, mee-ow<br>"+
       "They began to sigh.<br><br>"+
       
       "The three little kittens,<br>"+
       "They washed their mittens,<br>"+
       "And hung them out to dry;<br>"+
       "Oh mother dear,<br>"+
       "Look here, look here,<br>"+
       "Our mittens we have washed.<br>"+
       "What! Washed your mittens,<br>"+
       "You're such good kittens.<br>"+
       "I smell a rat close by!<br>"+
       "Hush! Hush! Hush! Hush!<br><br>"+
       
       "I smell a rat close by. <br>",
       
 
       "<br>There once was a sow who had three little piggies,<br>"+
       "Three little piggies had she,<br>"+
       "And the old sow always went 'oink, oink, oink,'<br>"+
       "And the piggies went 'whee, whee, whee.'<br><br>"+
       
       "Now one day one of these three little piggies<br>"+
       "Said to his brothers, said he,<br>"+
       "Why don't we always go 'oink, oink, oink,'<br>"+
       "It's so childish to go 'whee, whee, whee.<br><br>"+
       
       "Now these three little piggies grew skinny and clean,<br>"+
       "And skinny they well might be,<br>"+
       "For they always tried to go 'oink, oink, oink,'<br>"+
       "When they should have gone 'whee, whee, whee.'<br><br>"+
       
       "And these three piggies they up and they died,<br>"+
       "A very sad sight to see,<br>"+
       "So don't ever try to go 'oink, oink, oink,'<br>"+
       "When you ought to go 'whee, whee, whee.' <br>",
       
      
       "<br>Twinkle, twinkle, little star<br>"+
       "How I wonder what you are<br>"+
       "Up above the world so high<br>"+
       "Like a diamond in the sky<br>"+
       "Twinkle, twinkle little star<br>"+
       "How I wonder what you are<br><br>"+
       
       "When the blazing sun is gone<br>"+
       "When he nothing shines upon<br>"+
       "Then you show your little light<br>"+
       "Twinkle, twinkle, all the night<br>"+
       "Twinkle, twinkle, little star<br>"+
       "How I wonder what you are<br><br>"+
       
       "As your bright and tiny spark,<br>"+
       "Lights the traveler in the dark.<br>"+
       "Though I know not what you are,<br>"+
       "Twinkle, twinkle, little star.<br><br>"+
       
       "Twinkle, twinkle, little star.<br>"+
       "How I wonder what you are.<br>",

      "<br>Wind, wind sugar baby.<br>"+
       "Wind, wind sugar baby.<br>"+
      "Push, pull clap, clap clap<br>",
      
	};	
    
		/**
		 * Raw audio resource ids in the same order as song_heading. For example, index 2 gives
		 * "Baa Baa Black Sheep", its lyrics and R.raw.blacksheep.
		 */
		public static int[] song_playlist ={R.raw.abc,R.raw.alphabet,
		 R.raw.blacksheep, R.raw.christmasalphbet2,
		 R.raw.comeandjoin, R.raw.deepwide,
		 R.raw.doremi2, R.raw.fivelittlefrog, 
		 R.raw.goodmorning2, R.raw.happybirthday, 
		 R.raw.happyday,R.raw.hickory, 
		 R.raw.ifyouhappy, R.raw.lazymary,
		 R.raw.littlemiss, R.raw.lucylocket,
		 R.raw.musicbox,R.raw.oldmacdonal2, 
		 R.raw.oneisawbird,R.raw.onemen, 
		 R.raw.orangandlemon, R.raw.patacake2,
		 R.raw.pawpawpatch, R.raw.pollyputkettleon2, 
		 R.raw.seesaw,R.raw.shewillbe,
		 R.raw.tenindian,R.raw.themoreweget, 
		 R.raw.thisoldman, R.raw.threekitten,
		 R.raw.threepiggy,R.raw.twinkle, 
		 R.raw.windsugar};


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before content is added, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);
		
		// The banner view comes from the layout and is requested once when the screen is created.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The interstitial is loaded here with the unit id from string resources. It is only shown
		// later, by interstitialRunnable, and only if the load has finished.
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest1);
		
		txttitle= (TextView) findViewById(R.id.text_heading);
		txtsong= (TextView) findViewById(R.id.text_songyrics);
		txtstarttime= (TextView) findViewById(R.id.xstarttimer);
		txtendtime= (TextView) findViewById(R.id.xendtimer);

		seekbar = (SeekBar) findViewById(R.id.seekBar1);

		imgplay= (ImageView) findViewById(R.id.imgbtnplypause);
		imgabout= (ImageView) findViewById(R.id.about_uspla);
		imghome= (ImageView) findViewById(R.id.ximgvwHome);
		
		Bundle extras = getIntent().getExtras();
		// The intent must carry extras, and the "position" value must index the arrays.
		// Bundle.getInt returns 0 when the key is absent, which selects the first song.
		position = extras.getInt("position");
		
		txttitle.setText(song_heading[position]);
		// Html.fromHtml turns each <br> into a line break, and toString drops any styling, so the
		// TextView gets plain text. Every lyric starts with <br>, so the shown text begins with an
		// empty line.
		Spanned lyrics_content = Html.fromHtml(song_lyrics[position]);
		String spnstr = lyrics_content.toString();
		txtsong.setText(spnstr);

		// MediaPlayer.create returns a player already prepared from the raw resource. It is not
		// started here; the first tap of imgplay starts it.
		mediaPlayer = MediaPlayer.create(this, song_playlist[position]);
		// Despite its name, play() only installs the play/pause click handler. It does not start
		// audio.
		play();

		// Opens About_Activity on top of this screen; the player is left in its current state.
		imgabout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			{
				Intent myintent = new Intent(getApplicationContext(),
						About_Activity.class);
				startActivity(myintent);
			}
		}
	});

		// The home button acts as the back key. With no onBackPressed override in this class, it
		// finishes this screen and returns to the previous one.
		imghome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Seeking happens only while the player is playing; touches on a paused player just move
		// the bar. Returning false lets the SeekBar also handle the event, so its thumb still
		// moves.
		seekbar.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
			  
				if (mediaPlayer.isPlaying()) {
					SeekBar sb = (SeekBar) v;
					// Progress is treated as a percentage, matching the 0 to 100 scale that
					// primarySeekBarProgressUpdater writes. Integer division happens first: for a
					// 125000 ms clip, 125000 / 100 = 1250, and progress 40 seeks to 50000 ms.
					int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
					mediaPlayer.seekTo(playPositionInMillisecconds);
				}
				return false;
			}
		});

		// Buffering percentages are shown as the bar's secondary progress, on the same 0 to 100
		// scale as the primary progress.
		mediaPlayer.setOnBufferingUpdateListener(new OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
				seekbar.setSecondaryProgress(percent);
			}
		});
		// When the song ends, the button goes back to "play". The interstitial runnable is
		// scheduled 2 s later, and from then on it keeps rescheduling itself until onDestroy.
		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				// Only the button image is reset here. The progress chain stops by itself, because
				// the next tick sees the player is not playing and posts no further tick.
				imgplay.setImageResource(R.drawable.play_btn);
				adHandler.postDelayed(interstitialRunnable, 2000);
			}

		});
	} 

	/**
	 * Installs the single click handler on imgplay. Each tap refreshes the total time label, flips
	 * between start and pause, and then calls primarySeekBarProgressUpdater to update the bar and
	 * start or end the tick chain.
	 */
	public void play() {

		imgplay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				// The duration is read again on every tap, and this stored value is what the seek
				// mapping and the progress percentage rely on.
				mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
				// The end time is shown as minutes and seconds joined by a dot. For 125000 ms,
				// minutes = 2 and seconds = 5, so the label reads "02.05", padded as the elapsed
				// label is.
				int seconds = (mediaFileLengthInMilliseconds / 1000) % 60;
				String st = "0" + ((mediaFileLengthInMilliseconds / 60000) % 60)
					+ "." + pad(seconds);
				txtendtime.setText(st);

				// The choice depends on the player's live state, not on the button image, so the
				// two cannot drift apart.
				if (!mediaPlayer.isPlaying()) {

					mediaPlayer.start();
					imgplay.setImageResource(R.drawable.pause_btn);
					// Stops the blinking that a previous pause started on the elapsed label.
					txtstarttime.clearAnimation();
				} else {
					mediaPlayer.pause();
					// While paused, the elapsed label blinks: it fades from invisible to visible
					// over 100 ms after a 20 ms offset, repeating until the next resume clears it.
					Animation anim = new AlphaAnimation(0.0f, 1.0f);
					anim.setDuration(100);
					anim.setStartOffset(20);
					anim.setRepeatCount(Animation.INFINITE);
					txtstarttime.startAnimation(anim);
					imgplay.setImageResource(R.drawable.play_btn);
				}
				// After a pause, this call only sets the bar once. A tick that is still pending
				// runs one last time, updates the bar and label, and then posts nothing more
				// because the player is paused.
				primarySeekBarProgressUpdater();
			}

		});

	}

	/**
	 * Sets the bar to the elapsed share of the clip as a 0 to 100 value, computed in float. For
	 * example, 50000 ms out of 125000 ms gives 0.4 × 100 = 40. It is reached only from the button
	 * handler or a tick, so the duration field has already been filled in.
	 */
	private void primarySeekBarProgressUpdater() {

		seekbar.setProgress((int) (((float) mediaPlayer.getCurrentPosition()
				/ mediaFileLengthInMilliseconds) * 100)); 
		// The chain continues only while audio plays, so pausing or the song ending lets it stop
		// after the current tick.
		if (mediaPlayer.isPlaying()) {

			// A tick still pending from before a quick pause and resume is dropped first, so only
			// one chain runs. The field then holds the one posted runnable that onDestroy removes.
			handler.removeCallbacks(progressTick);
			// Each tick first calls the updater, which moves the bar and posts the next tick, and
			// then refreshes the elapsed label. The label therefore first changes one second after
			// playback starts.
			progressTick = new Runnable() {
				public void run() {
					
					primarySeekBarProgressUpdater();
				
					int time = (mediaPlayer.getCurrentPosition());
					int seconds = (time / 1000) % 60;
					// The elapsed label uses the same format as the total time label. For 83000
					// ms, seconds = 23 and minutes = 1, giving "01.23". Minutes wrap at 60, and 10
					// or more minutes produce three digits, such as "012.00".
					String st = "0" + ((time / 60000) % 60) + "." + pad(seconds);
					txtstarttime.setText(st);
				}

			};
			// Ticks come about once per second, so the label and bar advance in one-second steps.
			handler.postDelayed(progressTick, 1000);
		}
	}

	/**
	 * Left-pads a seconds value to two digits: 7 becomes "07" and 42 stays "42". The result is an
	 * Object, but it is only ever used in string concatenation.
	 */
	private Object pad(int mediaTimeInSeconds) {
		if (mediaTimeInSeconds >= 10) {
			return String.valueOf(mediaTimeInSeconds);
		} else {
			return "0" + String.valueOf(mediaTimeInSeconds);
		}
	}
	/**
	 * Holds the most recently posted tick, so a quick pause and resume can replace it and
	 * onDestroy can remove it.
	 */
	Runnable progressTick;
	/**
	 * Main-thread handler used only for interstitialRunnable, so removing ad posts leaves the
	 * progress ticks on the other handler untouched.
	 */
	private Handler adHandler = new Handler();

	/**
	 * Shows the interstitial only if its single load has finished, and then always posts itself
	 * again 600000 ms (ten minutes) later, whether or not an ad was shown.
	 */
	private Runnable interstitialRunnable = new Runnable() {
	   public void run() {
	       if(mInterstitial.isLoaded()){
	    	   mInterstitial.show();	    	   
	       }
	       adHandler.postDelayed(interstitialRunnable, 600000);
	   }
	};

		/**
		 * Every pause adds a further post of the interstitial runnable, six minutes out. Several
		 * pauses can leave several posts pending, and the removal in onDestroy clears all of them.
		 */
		@Override
		public void onPause() {
		    super.onPause();
		    adHandler.postDelayed(interstitialRunnable, 360000);
		}

		@Override
		public void onDestroy() { 
			super.onDestroy();
			// The player is stopped and released before the pending callbacks are cancelled below.
			// The field is set to null so nothing else can use the released instance.
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null; 
			// Cancels the pending progress tick so it does not run against the released player, and
			// the ad runnables so they do not show ads from this destroyed screen.
			handler.removeCallbacks(progressTick);
			adHandler.removeCallbacks(interstitialRunnable);
		} 
}
