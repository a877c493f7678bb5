/*
 * Sets up the app's main screen: a drawer with a toolbar wired to three top-level navigation
 * destinations, a download button, a background database load, and a promotional dialog shown on
 * each creation. onCreate builds the shared Room database before anything reads it, so
 * loadBriefObvalia can run once navigation is wired. The options menu uses the current navigation
 * destination to choose which list dialog to open. Screen-on and dark-mode preferences are read
 * once, at creation.
 */
package br.com.welviro.sfipb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import app.main.handlers.DownloadClickListener;
import app.main.handlers.DismissDialogClickListener;
import app.main.handlers.ForwardIntentClickListener;
import app.main.handlers.LaunchIntentClickListener;
import app.main.handlers.MainErrorLogger;
import app.main.handlers.OpenIntentClickListener;
import app.main.handlers.StartActivityClickListener;
import app.main.handlers.SymbolsLoadedConsumer;
import app.obvalia.ObvaliaRoomDao;
import app.obvalia.LoadCatechismsCallable;
import app.obvalia.SymbolOfFaithDialog;
import app.theme.ThemedActivity;
import app.privevex.ChapterListDialog;
import app.quavonix.SymbolOfFaithDialogFragment;

import br.com.welviro.sfipb.core.ServiceLocator;
import br.com.welviro.sfipb.core.database.MyRoomDatabase;
import br.com.welviro.sfipb.preferences.PreferenceActivity;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends ThemedActivity {

    /**
     * Kept as a field so onSupportNavigateUp can pass the same top-level destinations to
     * NavigationUI.navigateUp.
     */
    public AppBarConfiguration appBarConfiguration;
    public NavController navController;
    public View navHostFragment;
    public NavigationView navigationView;
    public final String simpleName = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        // Create the shared database instance on first start
        Context applicationContext = getApplicationContext();
        // The static field outlives this activity, so a recreated activity (for example after
        // rotation) reuses the existing database instead of building a second one.
        if (ServiceLocator.database == null) {
            // If an installed database is still at schema version 1, Room drops and recreates its
            // tables instead of requiring a migration, so stored rows from that version are lost.
            ServiceLocator.database = Room.databaseBuilder(applicationContext, MyRoomDatabase.class, "sfipb")
                    .fallbackToDestructiveMigrationFrom(1)
                    .build();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // On these three destinations the toolbar shows the drawer icon rather than an Up arrow,
        // and Up from them opens the drawer.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_confession_of_faith, R.id.nav_greater_obvalia, R.id.nav_brief_obvalia)
                .setDrawerLayout(drawer)
                .build();
        navHostFragment = findViewById(R.id.nav_host_fragment);
        // The host view starts hidden; nothing in this class makes it visible again.
        navHostFragment.setVisibility(View.GONE);

        navController = Navigation.findNavController(this, navHostFragment.getId());
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        Button button = findViewById(R.id.downloadHymns);
        button.setOnClickListener(new DownloadClickListener(this));

        // Must come after the database block above, because the load reads the shared database
        // through ServiceLocator.
        loadBriefObvalia();

        // Each setting falls back to a boolean resource when the user has never stored a value.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Apply the user's preference
        boolean keepScreenOn = prefs.getBoolean(getString(R.string.keepScreenOnKey),
                getResources().getBoolean(R.bool.keepScreenOnDefaultValue));
        // The flag is either set or cleared explicitly, so the window always matches the stored
        // choice.
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        boolean darkMode = prefs.getBoolean(getString(R.string.darkModeKey), getResources().getBoolean(R.bool.darkModeDefaultValue));
        // Only the drawer item text color changes; with dark mode off the theme's default colors
        // stay.
        if (darkMode) {
            navigationView.setItemTextColor(AppCompatResources.getColorStateList(this, R.color.navigation_view_item_text_color_dark_mode));
        }
        // Passing null as parent is safe here because the view goes straight into the dialog,
        // which supplies its own container.
        View alertLayout = getLayoutInflater().inflate(R.layout.ipbapp_advertising_dialog,null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(alertLayout);
        AlertDialog dialog = dialogBuilder.create();

        ImageView closeImageButton = alertLayout.findViewById(R.id.closeImageButton);
        closeImageButton.setOnClickListener(new DismissDialogClickListener(dialog));

        Button knowMoreButton = alertLayout.findViewById(R.id.knowMoreButton);
        // Each of the four views opens a web page with ACTION_VIEW, but each gets its own listener
        // class, so how the intent is launched depends on that class.
        Uri uri = Uri.parse("https://www.hymnal.example/saiba-mais.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        knowMoreButton.setOnClickListener(new LaunchIntentClickListener(this, intent));

        ImageView instagramImageView = alertLayout.findViewById(R.id.instagramImageView);
        uri = Uri.parse("https://www.instagram.com/samplehymnal");
        intent = new Intent(Intent.ACTION_VIEW, uri);
        instagramImageView.setOnClickListener(new ForwardIntentClickListener(this, intent));

        ImageView twitterImageView = alertLayout.findViewById(R.id.twitterImageView);
        uri = Uri.parse("https://twitter.com/samplehymnal");
        intent = new Intent(Intent.ACTION_VIEW, uri);
        twitterImageView.setOnClickListener(new OpenIntentClickListener(this, intent));

        ImageView facebookImageView = alertLayout.findViewById(R.id.facebookImageView);
        uri = Uri.parse("https://www.facebook.com/samplehymnalpage");
        intent = new Intent(Intent.ACTION_VIEW, uri);
        facebookImageView.setOnClickListener(new StartActivityClickListener(this, intent));
        // Runs on every onCreate, so the dialog also reappears whenever the activity is recreated.
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both stay null unless one of the three destinations matches; the else branch returns
        // early so show is never reached with null.
        DialogFragment dialogFragment = null;
        Class fqcn = null;
        // The same menu item opens a different list dialog per screen: on nav_greater_obvalia, for
        // example, a SymbolOfFaithDialogFragment is shown under the tag
        // "SymbolOfFaithDialogFragment".
        if (id == R.id.list_of_chapter_or_questions) {
            if (navController.getCurrentDestination().getId() == R.id.nav_confession_of_faith) {
                dialogFragment = new ChapterListDialog();
                fqcn = ChapterListDialog.class;
            } else if (navController.getCurrentDestination().getId() == R.id.nav_greater_obvalia) {
                dialogFragment = new SymbolOfFaithDialogFragment();
                fqcn = SymbolOfFaithDialogFragment.class;
            } else if (navController.getCurrentDestination().getId() == R.id.nav_brief_obvalia) {
                dialogFragment = new SymbolOfFaithDialog();
                fqcn = SymbolOfFaithDialog.class;
            } else {
                // On any other destination the click is consumed without opening anything.
                return true;
            }
            // The class's simple name serves as the fragment tag.
            dialogFragment.show(getSupportFragmentManager(), fqcn.getSimpleName());

            return true;
        } else if (id == R.id.action_preferences) {
            Intent intent = new Intent(this, PreferenceActivity.class);
            startActivity(intent);
            return true;
        }

        // Unhandled items go to the superclass, which returns false for them unless a subclass or
        // fragment handles them.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller is looked up again by view id instead of reusing the field; both refer to
        // the same nav host.
        NavController navController = Navigation.findNavController(this,
                R.id.nav_host_fragment);
        // Falls back to the default Up handling only when NavigationUI did not navigate.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    public final void loadBriefObvalia() {
        // The cast assumes the database's DAO getter returns an ObvaliaRoomDao.
        ObvaliaRoomDao obvaliaRoomDao = (ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao();

        // The query has no bind arguments, hence the count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BriefObvalia", 0);
        // The callable runs the query against the DAO; the Single below executes it once per call
        // of this method.
        LoadCatechismsCallable briefCatechisms = new LoadCatechismsCallable(obvaliaRoomDao, query);

        // Query in the background, deliver the result on the main thread
        Single.fromCallable(briefCatechisms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SymbolsLoadedConsumer(this), new MainErrorLogger(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
