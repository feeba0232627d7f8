/*
 * Shows a searchable city list with a header of located, recent and popular cities, and returns
 * the city the user picks. onCreate sets the layout and calls initViews, which reads the
 * ThemeStyle extra, styles the title bar and side bar, loads all cities and index letters through
 * CityDao, and builds the header buttons. Header buttons, the located-city slot and search
 * suggestions all lead to selectCity. selectCity stores a timestamp for the city's resolved id,
 * posts the city on EventBus, sets it as the activity result and finishes. The activity is
 * registered on EventBus in initViews and unregistered in onDestroy; while registered, a
 * DbFileName event on the main thread fills the located-city slot.
 */
package com.tz.gg.zz.citypicker.ui;

import core.view.base.LoadResult;
import app.util.codec.StringDecoder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.squareup.sqlbrite3.BriteDatabase;
import app.util.text.StringBuildHelper;
import app.util.codec.ByteStringDecoder;
import app.res.ColorIds;
import core.ui.city.picker.lib.DimenIds;
import core.ui.city.picker.lib.DrawableIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringRes;
import app.city.adapter.CityListAdapter;
import app.city.adapter.CityRecyclerAdapter;
import app.dao.CityDao;
import app.model4.AppModel;
import app.model4.City;
import app.model4.DbFileName;
import app.model4.ThemeStyle;
import app.client.core.feature.city.base.recycler.BaseRecyclerAdapter;
import app.ui.callback2.Callback2;
import core.ui.city.picker.lib.util.ColorUtil;
import app.common.util.CoroutineHelper;
import core.ui.city.picker.lib.util.ScreenUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, the side bar index, search suggestion clicks and search
 * text changes, so each callback below is wired in initViews by passing this.
 */
public class CityPickerActivity extends LoadResult
        implements View.OnClickListener, Callback2, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    public ThemeStyle pickerConfig;
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearSearchButton;
    public AutoCompleteTextView searchEditText;

    public List<City> hotCities;
    public List<City> allCities;

    /**
     * Letter for sorting quickly
     */
    public List<String> indexLetters;
    /**
     * Copied from pickerConfig.enabled in initViews; when false, updateLocationCity hides the
     * location text instead of showing a city.
     */
    public boolean locationEnabled;
    // Current city location
    public City locatedCity;
    public CityDao cityDao;

    // popular cities
    public String[] hotCityNames;
    /**
     * Starts as pickerConfig.padding and is capped at 12 in initViews before it limits the history
     * query.
     */
    public int hotCityCount;
    public RefreshRecyclerView cityRecyclerView;
    public CityRecyclerAdapter cityAdapter;
    public WaveSideBar sideBar;
    public View headerView;
    /**
     * The header views below stay null until initViews inflates the header, and updateLocationCity
     * returns early while locationTextView is null.
     */
    public TextView locationSelectTextView;
    public TextView locationTextView;
    public FrameLayout locationLayout;
    public TextView historyTitleView;
    public GridLayout historyGroup;
    public TextView hotTitleView;
    public GridLayout hotCityGroup;
    /**
     * search adapter
     */
    public CityListAdapter searchAdapter;
    /**
     * Cached list positions of the index letters
     */
    public HashMap<String, Integer> letterPositions;

    /**
     * Width shared by every history and hot-city button; set in initViews before any button is
     * created, so createCityButton must not run earlier.
     */
    public int buttonWidth;
    /**
     * Cities returned by the history query, in the order the cursor gives them; one button is made
     * per entry.
     */
    public List<City> historyCities;

    /**
     * Builds one header button with a fixed 42dp height, the precomputed buttonWidth, 10dp right
     * and bottom margins that space the grid cells, and a single ellipsized line for long names.
     */
    public Button createCityButton() {
        int margin = CoroutineHelper.dp2px(getApplicationContext(), 10f);
        int padding = CoroutineHelper.dp2px(getApplicationContext(), 3f);

        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = CoroutineHelper.dp2px(getApplicationContext(), 42f);
        params.width = buttonWidth;
        params.bottomMargin = margin;
        params.rightMargin = margin;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(DrawableIds.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(ColorIds.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space in the title bar, so the
        // search box does not shift when the first character is typed or the last is removed.
        clearSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Scrolls the city list to the first city of the selected index letter
     */
    @Override
    public void onSelectIndexItem(String letter) {
        // The side bar entry equal to this decoded constant is not searched for; it jumps to
        // position 0, the top of the list.
        if (StringDecoder.decode(new byte[]{104}, 75).equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // letterPositions stores indexes into allCities without the header offset, so the header
        // count is added on every scroll rather than when caching.
        Integer position = letterPositions.get(letter);
        if (position != null) {
            scrollToPosition(position + cityAdapter.getHeaderCount());
            return;
        }
        // On a cache miss, takes the first city whose pinyin equals the letter and caches its
        // index; if no city matches, nothing is cached and the list does not move.
        for (int i = 0; i < allCities.size(); i++) {
            if (allCities.get(i).pinyin.equals(letter)) {
                letterPositions.put(letter, i);
                scrollToPosition(i + cityAdapter.getHeaderCount());
                break;
            }
        }
    }

    /**
     * The cast relies on the LinearLayoutManager set in initViews; offset 0 puts the target row at
     * the very top instead of just bringing it into view.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) cityRecyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onClick(View v) {
        // All history and hot-city buttons share header_city_button as their id, so the City
        // itself is carried in the view tag.
        int i = v.getId();
        if (i == ResourceIds.title_back_ib) {
            this.onBackPressed();
        } else if (i == ResourceIds.title_searchclear_ib) {
            searchEditText.setText("");
        } else if (i == ResourceIds.ll_gps_location) {
            // The location layout only has this listener while locatedCity is non-null (see
            // updateLocationCity), so selectCity gets a city here.
            selectCity(locatedCity);
        } else if (i == ResourceIds.header_city_button) {
            selectCity((City) v.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.city_picker);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AppModel event is posted before unregistering, so any other subscriber learns the
        // picker has closed.
        EventBus.getDefault().post(new AppModel());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items come from searchAdapter, so the cast to City holds; the city's id is written back
        // into the search box before the activity finishes.
        City city = (City) parent.getAdapter().getItem(position);
        searchEditText.setText(city.id);
        selectCity(city);
    }

    /**
     * Initialize control
     */
    public void initViews() {

        // Get configuration information
        pickerConfig = getIntent().getParcelableExtra(ByteStringDecoder.decryptString(new byte[]{}, 192));
        // Without the extra, a default ThemeStyle is built; the context is then overwritten in
        // both cases because it is needed for drawable lookups below.
        if (pickerConfig == null) {
            pickerConfig = new ThemeStyle(getApplicationContext());
        }
        pickerConfig.context = getApplicationContext();
        locationEnabled = pickerConfig.enabled;
        locatedCity = null;
        // tags supplies custom hot-city names; when null or empty, the default hot-city query is
        // used instead.
        hotCityNames = pickerConfig.tags;
        hotCityCount = pickerConfig.padding;
        // Initialize control
        titleRoot = findViewById(ResourceIds.title_root_rl);
        backButton = (ImageButton) findViewById(ResourceIds.title_back_ib);
        clearSearchButton = (ImageButton) findViewById(ResourceIds.title_searchclear_ib);

        cityRecyclerView = (RefreshRecyclerView) findViewById(ResourceIds.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(ResourceIds.c_p_content_wsb);
        searchEditText = (AutoCompleteTextView) findViewById(ResourceIds.title_txt_et);

        backButton.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(this);
        // style
        titleRoot.setBackgroundDrawable(ColorUtil.getDrawable(pickerConfig.context, pickerConfig.statusHeight));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pickerConfig.titleHeight);
        searchEditText.setTextColor(pickerConfig.textColor);
        searchEditText.setBackgroundDrawable(ColorUtil.getDrawable(pickerConfig.context, pickerConfig.headerBackground));
        backButton.setImageDrawable(ColorUtil.getDrawable(pickerConfig.context, pickerConfig.backgroundNormal));
        sideBar.setTextColor(pickerConfig.dividerHeight);
        sideBar.setTextSize(pickerConfig.textSize);
        // Translucent status bar with the title bar extended below it
        if (pickerConfig.clickable) {
            // With a translucent status bar the title bar draws under it, so its height and top
            // padding are grown by the status bar height below.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context context = getApplicationContext();
            // the status bar height is looked up once by reflection and cached
            if (ScreenUtils2.statusBarHeight <= 0) {
                try {
                    Class<?> clazz = Class.forName(ByteStringDecoder.decryptString(new byte[]{}, 62));
                    Object instance = clazz.newInstance();
                    int resId = Integer.parseInt(clazz.getField(ByteStringDecoder.decryptString(new byte[]{}, 64)).get(instance).toString());
                    ScreenUtils2.statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenUtils2.statusBarHeight;
            // Example: a 144px title_bar_height plus a 63px status bar gives a 207px title bar
            // whose top padding grows by 63px, keeping its content below the status bar.
            int titleBarHeight = getApplicationContext().getResources().getDimensionPixelSize(DimenIds.title_bar_height) + statusBarHeight;
            RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(toolbarParams);
        }
        // activity responds events
        EventBus.getDefault().register(this);
        // Initialize city data
        cityDao = new CityDao(getApplicationContext(), pickerConfig.title);

        // Loads every city once; the same list feeds the main adapter, the side bar scan and the
        // search adapter.
        Cursor cursorCity = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 29));
        allCities = cityDao.readCities(cursorCity);
        cursorCity.close();

        Cursor cursorZM = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 149));
        // Capacity is one more than the row count because a fixed first entry is added before the
        // rows, so the side bar always has at least one item.
        List<String> indexLetters = new ArrayList<>(cursorZM.getCount() + 1);
        indexLetters.add(StringDecoder.decode(new byte[]{}, 172));
        while (cursorZM.moveToNext()) {
            indexLetters.add(cursorZM.getString(cursorZM.getColumnIndex(ByteStringDecoder.decryptString(new byte[]{}, 228))));
        }
        cursorZM.close();
        this.indexLetters = indexLetters;
        cityAdapter = new CityRecyclerAdapter(getApplicationContext(), pickerConfig.dividerHeight);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecyclerView.setAdapter(cityAdapter);

        RefreshRecyclerView recyclerView = cityRecyclerView;
        // The header is built only once per activity instance; if initViews ran again, the
        // existing header and its buttons would be reused untouched.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(LayoutIds.city_picker_header,
                    cityRecyclerView.getRecyclerView(), false);
            locationTextView = (TextView) headerView.findViewById(ResourceIds.c_p_header_gps_tv);
            locationLayout = (FrameLayout) headerView.findViewById(ResourceIds.ll_gps_location);
            locationSelectTextView = (TextView) headerView.findViewById(ResourceIds.gps_location_select);
            historyTitleView = (TextView) headerView.findViewById(ResourceIds.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(ResourceIds.c_p_header_historygroup_gl);
            hotTitleView = (TextView) headerView.findViewById(ResourceIds.c_p_header_hottitle_tv);
            hotCityGroup = (GridLayout) headerView.findViewById(ResourceIds.c_p_header_hotgroup_gl);

            // the screen width is looked up once and cached
            Context context = getApplicationContext();
            int w = ScreenUtils2.screenWidth;
            if (w <= 0) {
                w = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 155))).getDefaultDisplay().getWidth();
                ScreenUtils2.screenWidth = w;
            }
            // Splits the history grid's inner width evenly across its columns and subtracts 10dp
            // for the margin; e.g. 1080px wide, 30px padding each side, 3 columns and dp2px
            // returning 30 give (1020 / 3) - 30 = 310px.
            buttonWidth = ((w - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount()) - CoroutineHelper.dp2px(this, 10);

            // gps location
            updateLocationCity(locatedCity);
            // History
            int n = Math.min(12, hotCityCount);
            // Example: a configured padding of 20 becomes 12, while 5 stays 5; n then goes to the
            // history query via StringBuildHelper.concat.
            hotCityCount = n;
            Cursor cursorHistory = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 69), StringBuildHelper.concat(n, ""));
            historyCities = cityDao.readCities(cursorHistory);
            cursorHistory.close();
            if (historyCities.size() > 0) {
                historyTitleView.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                // removeAllViews clears any buttons already in the grid so they are not duplicated
                // before one button per city is added.
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button cityBtn = createCityButton();
                    cityBtn.setText(city.id);
                    cityBtn.setOnClickListener(this);
                    cityBtn.setTag(city);
                    cityBtn.setId(ResourceIds.header_city_button);
                    historyGroup.addView(cityBtn);
                }
            } else {
                historyTitleView.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }
            // Popular cities
            if (hotCityNames != null && hotCityNames.length != 0) { //Customize popular locations
                // At most 12 custom names are used; the query pieces are appended once per name
                // and the first character of the joined pieces is dropped before they are put into
                // the query.
                int count = hotCityNames.length <= 12 ? hotCityNames.length : 12;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    buffer.append(ByteStringDecoder.decryptString(new byte[]{}, 140));
                }
                BriteDatabase database = cityDao.getDatabase();
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 11)).append(buffer.substring(1, buffer.length()));
                // copyOf passes exactly count names as bind arguments, matching the number of
                // pieces built into the query text.
                Cursor cursorHot = database.query(StringBuildHelper.decodeAppend(new byte[]{}, 122, builder), (Object[]) java.util.Arrays.copyOf(hotCityNames, count));
                hotCities = cityDao.readCities(cursorHot);
                cursorHot.close();
            } else { //Default popular locations
                // Default hot cities use the same cap of 12 that applies to custom names and
                // history.
                Cursor cursorHot = cityDao.getDatabase().query(ByteStringDecoder.decryptString(new byte[]{}, 208), "12");
                hotCities = cityDao.readCities(cursorHot);
                cursorHot.close();
            }
            // hotCities is null-checked because readCities results are only assumed here; an empty
            // result hides both the title and the grid.
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitleView.setVisibility(View.VISIBLE);
                hotCityGroup.setVisibility(View.VISIBLE);
                hotCityGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button cityBtn = createCityButton();
                    cityBtn.setText(city.id);
                    cityBtn.setOnClickListener(this);
                    cityBtn.setTag(city);
                    cityBtn.setId(ResourceIds.header_city_button);
                    hotCityGroup.addView(cityBtn);
                }
            } else {
                hotTitleView.setVisibility(View.GONE);
                hotCityGroup.setVisibility(View.GONE);
            }
        }
        if (recyclerView.getAdapter() != null) {
            BaseRecyclerAdapter headerAndFooterWrapper = recyclerView.getAdapter();
            // The header is registered under its current header count plus 10000; e.g. with no
            // headers yet its key is 10000.
            headerAndFooterWrapper.headerViews.put(headerAndFooterWrapper.getHeaderCount() + 10000, headerView);
        }
        cityRecyclerView.setOnItemClickListener(this);
        //close the pull up and down refresh function
        cityRecyclerView.refreshLayout.setEnabled(false);

        // A null city list becomes an empty list so the adapter always has data to bind.
        cityAdapter.data = allCities == null ? new ArrayList<>(0) : allCities;
        cityAdapter.notifyDataSetChanged();
        // index letters of the side bar
        int size2 = indexLetters.size();
        // Sized to the number of index letters, since it holds at most one cached position per
        // letter.
        letterPositions = new HashMap<String, Integer>(size2);
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        searchAdapter = new CityListAdapter(getApplicationContext(), allCities, cityDao);
        searchEditText.setAdapter(searchAdapter);
        searchEditText.setOnItemClickListener(this);
    }

    /**
     * Resolves the id to record: zipCode if present, otherwise a lookup by id, then by altName,
     * then by fallbackName; if no lookup matches, cityId stays null.
     */
    public void selectCity(City city) {
        String cityId;
        if (!TextUtils.isEmpty(city.zipCode)) {
            cityId = city.zipCode;
        } else {
            Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 211), city.id);
            if (cursor.moveToNext()) {
                cityId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 167)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.altName)) {
                Cursor altCursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 14), city.altName);
                if (altCursor.moveToNext()) {
                    cityId = altCursor.getString(altCursor.getColumnIndex(ByteStringDecoder.decryptString(new byte[]{}, 235)));
                    altCursor.close();
                } else {
                    cityId = null;
                }
            } else {
                Cursor fallbackCursor = cityDao.getDatabase().query(ByteStringDecoder.decryptString(new byte[]{}, 144),
                        city.fallbackName);
                if (fallbackCursor.moveToNext()) {
                    cityId = fallbackCursor.getString(fallbackCursor.getColumnIndex(ByteStringDecoder.decryptString(new byte[]{}, 183)));
                    fallbackCursor.close();
                } else {
                    cityId = null;
                }
            }
        }
        // With no resolved id nothing is recorded, but the city is still posted and returned
        // below.
        if (cityId != null) {
            // put on top
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[]{}, 16), "" + System.currentTimeMillis());
            // Refreshes the timestamp for an already recorded id; 5 is passed as BriteDatabase's
            // conflict-algorithm argument.
            int c = cityDao.getDatabase().update(StringDecoder.decode(new byte[]{}, 214), 5, values,
                    StringDecoder.decode(new byte[]{}, 112), cityId);
            // No row updated means the id is new, so it is added to the same values and inserted
            // along with the timestamp.
            if (c <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 224), cityId);
                cityDao.getDatabase().insert(ByteStringDecoder.decryptString(new byte[]{}, 100), 5, values);
            }
        }
        // send city is selected
        EventBus.getDefault().post(city);
        // Return the city information
        Intent intent = new Intent();
        intent.putExtra(ByteStringDecoder.decryptString(new byte[]{}, 164), city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called at header creation and on every location event; does nothing before the header
     * exists.
     */
    public final void updateLocationCity(City city) {
        if (locationTextView == null) {
            return;
        }
        if (locationEnabled) {
            locationTextView.setVisibility(View.VISIBLE);
            // locatedCity is only changed when location is enabled, so with location disabled it
            // stays at its initial null.
            locatedCity = city;
            if (city != null) {
                locationTextView.setText(locatedCity.id);
                locationSelectTextView.setVisibility(View.VISIBLE);
                locationLayout.setOnClickListener(this);
            } else {
                // A null city shows the loading string and removes the click listener, so tapping
                // the slot cannot pass null to selectCity.
                locationTextView.setText(getResources().getString(StringRes.location_city_lodding));
                locationSelectTextView.setVisibility(View.INVISIBLE);
                locationLayout.setOnClickListener(null);
            }
        } else {
            locationTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Positioning success
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(DbFileName locationCompleteEvent) {
        String area = locationCompleteEvent.name;
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 33), area);
        List<City> citys = cityDao.readCities(cursor);
        cursor.close();
        // When the area name matches nothing, its last two characters are replaced by a decoded
        // suffix and queried again; area must have at least two characters or
        // StringBuilder.replace throws.
        if (citys.size() <= 0) {
            String districtCountyKey = new StringBuilder(area).replace(area.length() - 2, area.length(), StringDecoder.decode(new byte[]{}, 121)).toString();
            Cursor districtCursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 54), districtCountyKey);
            citys = cityDao.readCities(districtCursor);
            districtCursor.close();
        }
        City locatedCity = null;
        // Only a single unambiguous match is accepted; zero or several matches pass null, which
        // shows the loading text.
        if (citys.size() == 1) {
            locatedCity = citys.get(0);
        }
        updateLocationCity(locatedCity);
    }
}
