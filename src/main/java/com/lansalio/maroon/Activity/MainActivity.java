/*
 * Runs the home screen of a shopping app. When it is created, it asks the server whether an update
 * is required and, if one is, compares the installed version name with one read from the app's
 * store page. Each onStart wires the drawer, search box and cart buttons, fills three banner
 * sliders from fixed image lists, and starts RxJava requests for categories, top deals, best
 * offers and daily needs. A user whose id is stored in SharedPreferences also gets the cart
 * summary and profile header. Every subscription goes into one CompositeDisposable, and the
 * callbacks run on the main thread and share the single progress dialog that the category load
 * opens.
 */
package com.lansalio.maroon.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lansalio.maroon.Adapter.AdapterBestOfferProduct;
import com.lansalio.maroon.Adapter.AdapterDailyNeeds;
import com.lansalio.maroon.Adapter.AdapterSearchListData;
import com.lansalio.maroon.Adapter.AdapterShopfromTopCategory;
import com.lansalio.maroon.Adapter.AdapterTopBannerSlider;
import com.lansalio.maroon.Adapter.AdapterTopBannerSliderData;
import com.lansalio.maroon.Adapter.AdapterTopDeals;
import com.lansalio.maroon.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.maroon.Extra.Common;
import com.lansalio.maroon.Fragment.LottieDialogFragment;
import com.lansalio.maroon.Model.modelAllSliderData;
import com.lansalio.maroon.Model.modelDailyNeedsHomeScreen;
import com.lansalio.maroon.Model.modelSearchData;
import com.lansalio.maroon.Model.modelShopTopCategory;
import com.lansalio.maroon.Model.modelTopBanner;
import com.lansalio.maroon.Model.modelTopDealsData;
import com.lansalio.maroon.R;
import com.lansalio.maroon.databinding.ActivityMainBinding;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * Both adapter callback interfaces declare CartQuantity, so one method serves product adapters of
 * either kind. The drawer's menu listener is implemented but hands all navigation to click
 * listeners on the custom drawer layout.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterTopDeals.UpDateCartQuantity, AdapterBestOfferProduct.UpDateCartQuantity {
    private ActivityMainBinding binding;
    private MainActivity activity;
    /**
     * Static, so it keeps its value across instances of this screen. onStart sets it from
     * preferences when the key exists, and GetCardListApi and getProfileData send it as their
     * first request argument.
     */
    public static String User_Id;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String searchInput;
    private Context context;
    /**
     * Every request is added here so that onDestroy can cancel them all together. An RxJava
     * CompositeDisposable that has been disposed also disposes anything added to it later, right
     * away.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The three slider lists are cleared before they are refilled. Because onStart runs initialize
     * again on each return to this screen, they would otherwise gain three more banners every
     * time.
     */
    private ArrayList<modelAllSliderData> TopBannerList = new ArrayList<>();
    private ArrayList<modelTopBanner> TopBannerList1 = new ArrayList<>();
    private ArrayList<modelTopBanner> TopBannerList3 = new ArrayList<>();
    /**
     * Each product list is cleared at the start of its load, and only the items from the newest
     * response are copied in. The adapters get these same list objects.
     */
    private List<modelTopDealsData.Datum> topDealsList = new ArrayList<>();
    private List<modelShopTopCategory.Datum> topCategoryList = new ArrayList<>();
    private List<modelTopDealsData.Datum> bestofferProductList = new ArrayList<>();
    private List<modelDailyNeedsHomeScreen.Datum> dailyNeedsProductList = new ArrayList<>();
    private List<modelSearchData.Datum> searchList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private AdapterShopfromTopCategory adapterShopfromTopCategory;
    private AdapterTopDeals adapterTopDeals;
    private AdapterBestOfferProduct adapterBestOfferProduct;
    /**
     * Replaced every time showProgressDialog runs, so hideProgressDialog dismisses only the dialog
     * that was shown most recently.
     */
    private LottieDialogFragment mDialogFragment;
    private AdapterDailyNeeds adapterDailyNeeds;
    private AdapterSearchListData adapterSearchListData;
    private SliderView top_slider, top_slider1,top_slider3;
    private AdapterTopBannerSliderData adapterTopBannerSliderData;
    private AdapterTopBannerSlider adapterTopBannerSlider1;

    private AdapterTopBannerSlider adapterTopBannerSlider3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main and returns the generated binding. Views are reached through its
        // ContentLayout, navLayout and navHeader members instead of findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        activity = this;
        context = this;
        // Called in onCreate rather than onStart, so the update check runs once per activity
        // instance, while the content loads repeat on each onStart.
        CheckStatusForceFully();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initialize() must run before GetCardListApi() and getProfileData() below. It shows the
        // progress dialog that sets mDialogFragment, and both of their callbacks call
        // hideProgressDialog(), which dereferences that field.
        initialize();

        // The Common.UserData preferences file holds the session. Whether the Common.UserId key
        // exists decides if the user counts as signed in.
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            binding.ContentLayout.ivCard.setVisibility(View.VISIBLE);
            binding.ContentLayout.tvCartQty.setVisibility(View.VISIBLE);
            // Cart summary and profile are requested only for a signed-in user, because both
            // requests need User_Id.
            GetCardListApi();
            getProfileData();
        } else {
            // A guest gets no cart icon or count. The bottom cart bar is left as the layout
            // defines it.
            binding.ContentLayout.ivCard.setVisibility(View.GONE);
            binding.ContentLayout.tvCartQty.setVisibility(View.GONE);


        }
    }

    private void initialize() {
        // The toggle links the drawer to the main toolbar. The two string resources are only
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.ContentLayout.toolbarMain, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        // With the drawer indicator off, the toggle shows the custom icon set below and sends
        // toolbar navigation clicks to the listener registered next. That listener is the only
        // thing here that opens the drawer from the toolbar.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        toggle.setHomeAsUpIndicator(R.drawable.ic_humberg_icon_24);

        binding.navView.setNavigationItemSelectedListener(this);

        NavigationDrawerClickData();

        // A view keeps a single click listener, so the ivCross listener set further down, which
        // also hides the search results, replaces this one.
        binding.ContentLayout.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ContentLayout.etSearch.setText("");
            }
        });
        binding.ContentLayout.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
                startActivity(intent);
            }
        });
        binding.ContentLayout.llBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
                startActivity(intent);
            }
        });
        binding.ContentLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request is sent only when the text is longer than three characters. For
                // example, "sho" (3) just hides the clear button, and "shoe" (4) shows it and
                // searches. Each later keystroke above the threshold sends another request. Going
                // back under four characters leaves any results already shown on screen.
                if (s.toString().length() > 3) {
                    searchInput = s.toString();
                    binding.ContentLayout.ivCross.setVisibility(View.VISIBLE);
                    LoadSearchData(searchInput);
                } else {
                    binding.ContentLayout.ivCross.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ContentLayout.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which hides the clear
                // button. The results list has to be hidden here by hand.
                binding.ContentLayout.etSearch.setText("");
                binding.ContentLayout.rvSearchProduct.setVisibility(View.GONE);
            }
        });
        // The sliders use local data and never touch the dialog. Of the network loads, only
        // LoadShopFromTopCategoryData opens the progress dialog, but the best-offer and
        // daily-needs callbacks also dismiss it when they finish.
        LoadTopSliderData();
        LoadShopFromTopCategoryData();
        LoadTopDealsProduct();
        LoadBestOfferProduct();
        LoadBestOfferSliderData();
        LoadDailyNeedsProduct();
        LoadTopSliderData3();
    }

    /**
     * Asks the server whether an update is mandatory. Only a status of "200" with update "yes"
     * starts the version comparison; any other update value does nothing.
     */
    private void CheckStatusForceFully() {
        disposable.add(GlobalClassForAllApi.initRetrofit().UpdateAppForceFully()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((fully, error) -> {
                    // The subscribe lambda gets a null value when the request fails, so the null
                    // check must come before getStatus.
                    if (fully != null && fully.getStatus().equalsIgnoreCase("200")) {
                        String UpdateStatus = fully.getUpdate();
                        if (UpdateStatus.equalsIgnoreCase("yes")) {
                            getCurrentVersion();
                        }
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                    }
                }));
    }

    /**
     * Fills the top-deals row. This callback never opens the progress dialog and dismisses it only
     * on failure.
     */
    private void LoadTopDealsProduct() {
        topDealsList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().TopDealsProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        // Copies the items one at a time into the cleared field list, which the
                        // new adapter then displays.
                        for (int i = 0; i < data.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            topDealsList.add(data.getData().get(i));
                        }
                        // Passing this as the third argument is what lets the adapter call
                        // CartQuantity after it changes the cart.
                        adapterTopDeals = new AdapterTopDeals(topDealsList, getApplicationContext(), this);
                        binding.ContentLayout.rvTopDeals.setAdapter(adapterTopDeals);
                        adapterTopDeals.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * The one loader that opens the progress dialog, so it must run before the others that dismiss
     * it. The existing onStart comment explains why.
     */
    private void LoadShopFromTopCategoryData() {
        topCategoryList.clear();
        showProgressDialog();
        disposable.add(GlobalClassForAllApi.initRetrofit().ShopFromTopCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((category, error) -> {
                    // The dialog is dismissed before the result is checked, so it closes whether
                    // the request succeeds or fails.
                    hideProgressDialog();
                    if (category != null && category.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(category));
                        Log.e("LKLK", "list size: " + category.getData());

                        for (int i = 0; i < category.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + category.getData().size());
                            topCategoryList.add(category.getData().get(i));
                        }
                        adapterShopfromTopCategory = new AdapterShopfromTopCategory(topCategoryList, getApplicationContext());
                        binding.ContentLayout.rvTopCategories.setAdapter(adapterShopfromTopCategory);
                        adapterShopfromTopCategory.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Each drawer entry below starts its screen and then closes the drawer. The back stack keeps
     * this screen underneath.
     */
    private void NavigationDrawerClickData() {
        binding.navLayout.navLlMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyOrderActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.navLayout.navLlUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.navLayout.navLlChangePassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        // Builds a plain-text share intent with the app name and a store link for this package,
        // and shows the system chooser. Any exception is caught and logged so that the drawer item
        // cannot crash the screen.
        binding.navLayout.navLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    binding.drawerLayout.closeDrawers();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "Hey Checkout this app, " + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + "com.lansalio.maroon");

                    startActivity(Intent.createChooser(intent, "choose one"));

                } catch (Exception e) {

                    Log.e("Error", e.getMessage());

                }

            }
        });
        binding.navLayout.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new MainActivity with no intent flags, on top of the current one.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.navLayout.navLlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebViewUrlActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.navLayout.navLlMywallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyWalletActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        // Asks for confirmation. Yes clears every key in the session preferences file, opens
        // LoginActivity and uses finishAffinity to close this activity and those below it in the
        // task. The drawer closes as soon as the dialog appears, whatever answer is later given.
        binding.navLayout.navLlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage("Are you sure you want to exit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // apply writes asynchronously, but the in-memory preferences are
                                // cleared at once, so the next onStart already sees no user id.
                                editor.clear();
                                editor.apply();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finishAffinity();
                                binding.drawerLayout.closeDrawers();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
                binding.drawerLayout.closeDrawers();
            }
        });

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Returning false means no menu item is marked as selected.
        return false;
    }

    /**
     * Feeds the top slider three fixed banner entries with empty first fields. The slider moves to
     * the next one every 5 seconds.
     */
    private void LoadTopSliderData() {
        TopBannerList.clear();
        TopBannerList.add(new modelAllSliderData("", "https://morecustomersapp.com/wp-content/uploads/2020/08/banner-and-eCommerce.jpg"));
        TopBannerList.add(new modelAllSliderData("", "https://i.pinimg.com/originals/79/18/ca/7918caf6776df0660936cc0297693f95.jpg"));
        TopBannerList.add(new modelAllSliderData("", "https://i.pinimg.com/originals/2e/75/c6/2e75c69aa5175dadf8275c7c84eb8d5c.jpg"));
        adapterTopBannerSliderData = new AdapterTopBannerSliderData(TopBannerList, getApplicationContext());
        binding.ContentLayout.topSlider.setSliderAdapter(adapterTopBannerSliderData);
        binding.ContentLayout.topSlider.setScrollTimeInSec(5);
        binding.ContentLayout.topSlider.startAutoCycle();
        binding.ContentLayout.topSlider.setIndicatorAnimation(IndicatorAnimations.SWAP); //set indicator animation by using IndicatorAnimations. WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        binding.ContentLayout.topSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        adapterTopBannerSliderData.notifyDataSetChanged();
    }

    /**
     * Fills the best-offer row with items of the same Datum type as top deals. Like top deals, its
     * adapter is given this as the cart-quantity callback.
     */
    private void LoadBestOfferProduct() {
        bestofferProductList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().BestOfferProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    // Dismisses whichever dialog was shown last, even if the category request is
                    // still loading.
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        for (int i = 0; i < data.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            bestofferProductList.add(data.getData().get(i));
                        }
                        adapterBestOfferProduct = new AdapterBestOfferProduct(bestofferProductList, getApplicationContext(), this);
                        binding.ContentLayout.rvBestOfferProduct.setAdapter(adapterBestOfferProduct);
                        adapterBestOfferProduct.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Fills the daily-needs row the same way: clear, fetch, copy, then a new adapter. Its adapter
     * gets no cart callback.
     */
    private void LoadDailyNeedsProduct() {
        dailyNeedsProductList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetDailyNeedsProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        for (int i = 0; i < data.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            dailyNeedsProductList.add(data.getData().get(i));
                        }
                        adapterDailyNeeds = new AdapterDailyNeeds(dailyNeedsProductList, getApplicationContext());
                        binding.ContentLayout.rvDailyneedsProduct.setAdapter(adapterDailyNeeds);
                        adapterDailyNeeds.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Second slider, set up like the top one with its own list and adapter and three fixed
     * banners.
     */
    private void LoadBestOfferSliderData() {
        TopBannerList1.clear();
        TopBannerList1.add(new modelTopBanner("", "https://i.pinimg.com/originals/2e/75/c6/2e75c69aa5175dadf8275c7c84eb8d5c.jpg"));
        TopBannerList1.add(new modelTopBanner("", "https://www.nehamta.com/wp-content/uploads/2021/04/nehamta-new-arrival-banner-april.jpg"));
        TopBannerList1.add(new modelTopBanner("", "https://cdn.shopify.com/s/files/1/2395/9105/articles/slit-kurti_grande.png?v=1610373071"));
        adapterTopBannerSlider1 = new AdapterTopBannerSlider(TopBannerList1, getApplicationContext());
        binding.ContentLayout.topBestOfferSlider.setSliderAdapter(adapterTopBannerSlider1);
        binding.ContentLayout.topBestOfferSlider.setScrollTimeInSec(5);
        binding.ContentLayout.topBestOfferSlider.startAutoCycle();
        binding.ContentLayout.topBestOfferSlider.setIndicatorAnimation(IndicatorAnimations.SWAP); //set indicator animation by using IndicatorAnimations. WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        binding.ContentLayout.topBestOfferSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        adapterTopBannerSlider1.notifyDataSetChanged();
    }

    /**
     * Fills the drawer header with the user's name and contact. It sends User_Id with a fixed
     * second argument of "1".
     */
    private void getProfileData() {
        disposable.add(GlobalClassForAllApi.initRetrofit().GetProfileData(User_Id,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        binding.navHeader.tvUserEmail.setText(data.getData().getEmail());
                        binding.navHeader.tvName.setText(data.getData().getFirstName() + " " + data.getData().getLastName());
                        // Falls back to the mobile number when the email is empty. For example,
                        // email "" and mobile "98…" shows the number under the name.
                        if (data.getData().getEmail().isEmpty()){
                            binding.navHeader.tvUserEmail.setText(data.getData().getMobile());
                        }
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Third slider, set up the same way as the other two, with its own list and adapter.
     */
    private void LoadTopSliderData3() {
        TopBannerList3.clear();
        TopBannerList3.add(new modelTopBanner("", "https://i.pinimg.com/originals/2e/75/c6/2e75c69aa5175dadf8275c7c84eb8d5c.jpg"));
        TopBannerList3.add(new modelTopBanner("", "https://www.invespcro.com/blog/images/blog-images/ecommerce-email-banner.jpg"));
        TopBannerList3.add(new modelTopBanner("", "https://cdn.shopify.com/s/files/1/2395/9105/articles/slit-kurti_grande.png?v=1610373071"));
        adapterTopBannerSlider3 = new AdapterTopBannerSlider(TopBannerList3, getApplicationContext());
        binding.ContentLayout.topSlider3.setSliderAdapter(adapterTopBannerSlider3);
        binding.ContentLayout.topSlider3.setScrollTimeInSec(5);
        binding.ContentLayout.topSlider3.startAutoCycle();
        binding.ContentLayout.topSlider3.setIndicatorAnimation(IndicatorAnimations.SWAP); //set indicator animation by using IndicatorAnimations. WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        binding.ContentLayout.topSlider3.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        adapterTopBannerSlider3.notifyDataSetChanged();
    }

    /**
     * Reads the cart totals and shows or hides the cart widgets to match. It is called from
     * onStart for a signed-in user and again through CartQuantity whenever an adapter changes the
     * cart.
     */
    private void GetCardListApi() {

        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_Id,"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));

                        // The bottom bar appears only when the item count is neither the text
                        // "null" nor empty. For example, "2" with amount "450" shows "2 Item" and
                        // the Rs string followed by " 450".
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                            binding.ContentLayout.llBottomCard.setVisibility(View.VISIBLE);

                        } else {
                            binding.ContentLayout.llBottomCard.setVisibility(View.GONE);
                        }
                        binding.ContentLayout.tvTotalQty.setText(data.getTotalItems() + " Item");
                        String total = getString(R.string.Rs) + " " + data.getTotalAmt();
                        binding.ContentLayout.tvTotalAmount.setText(total);
                        //showing item quantity
                        binding.ContentLayout.tvCartQty.setText(data.getTotalItems());
                        binding.ContentLayout.ivCard.setVisibility(View.VISIBLE);
                        binding.ContentLayout.tvCartQty.setVisibility(View.VISIBLE);

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                        binding.ContentLayout.llBottomCard.setVisibility(View.GONE);

                        // On a failed or non-200 response the cart icon and count are hidden, even
                        // for a signed-in user, until a later call succeeds.
                        binding.ContentLayout.ivCard.setVisibility(View.GONE);
                        binding.ContentLayout.tvCartQty.setVisibility(View.GONE);

                    }
                }));
    }

    /**
     * Runs one search for the given text. Responses can come back in any order, and the results
     * list ends up showing whichever response arrives last.
     */
    private void LoadSearchData(String searchInput) {
        disposable.add(GlobalClassForAllApi.initRetrofit().SearchData(searchInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        // searchList is cleared when each response arrives, so the answers of
                        // overlapping searches don't add up.
                        searchList.clear();
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        // The results list is shown only when at least one item comes back, so an
                        // empty result hides any earlier matches.
                        if (data.getData().size() > 0) {
                            binding.ContentLayout.rvSearchProduct.setVisibility(View.VISIBLE);
                        } else {
                            binding.ContentLayout.rvSearchProduct.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < data.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            searchList.add(data.getData().get(i));
                        }
                        adapterSearchListData = new AdapterSearchListData(searchList, getApplicationContext());
                        binding.ContentLayout.rvSearchProduct.setAdapter(adapterSearchListData);
                        adapterSearchListData.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        hideProgressDialog();
                    }
                }));

    }

    /**
     * Hides the soft keyboard, using the search field's window token to identify the window.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.ContentLayout.etSearch.getWindowToken(), 0);
    }

    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        // Shows the animation dialog through the support fragment manager under an empty tag.
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        // dismissAllowingStateLoss lets a response that arrives after the activity's state is
        // saved close the dialog without an IllegalStateException.
        mDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void CartQuantity() {
        GetCardListApi();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from touching the binding or starting dialogs
        // after the activity is torn down.
        disposable.dispose();
        super.onDestroy();
    }



    /**
     * Compares the version name scraped from the store page with the installed one. A match shows
     * a toast; anything else, including a null scraped value, opens the update dialog. Any
     * exception thrown in the steps below ends the method without a dialog.
     */
    private void getCurrentVersion() {

        try {

            versionChecker ver = new versionChecker();

            // get() makes the calling thread wait until doInBackground returns. A failure inside
            // the task comes back as an ExecutionException and lands in the outer catch.
            String strVer = ver.execute().get();

            Log.e("versionUpdatecodeis", "" + strVer);



            //now here we will write code to check current version of our app

            PackageInfo pInfo = null;

            try {

                // Flag 0 asks only for basic package information, which includes versionCode and
                // versionName.
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();

            }

            int versionCode = pInfo.versionCode;

            String versionName = pInfo.versionName;

            Log.e("versionCodeOld", "" + versionCode);

            Log.e("versionNAmeOld", "" + versionName);



            // The match is case-insensitive. For example, installed "1.4" against scraped "1.4"
            // gives the toast, and against "1.5" gives the dialog. equalsIgnoreCase(null) is
            // false, so a failed scrape also leads to the dialog.
            if (versionName.equalsIgnoreCase(strVer)) {

                Toast.makeText(getApplicationContext(), " All Updated Done", Toast.LENGTH_LONG).show();

            }

            else {

                String mNewPackage = getApplicationContext().getPackageName();

                UpdateMeeDialog updateMeeDialog = new UpdateMeeDialog();

                updateMeeDialog.showDialogAddRoute(this, mNewPackage);

                Toast.makeText(getApplicationContext(), "please updated", Toast.LENGTH_LONG).show();





            }

        } catch (Exception e) {

            e.getStackTrace();

        }

    }

    /**
     * Non-cancelable dialog from the dialog_update layout whose single button opens this app's
     * store page.
     */
    public class UpdateMeeDialog {

        Dialog dialog;

        String key1;

        Context context;

        ActivityManager am;

        String schoolId;

        TextView rootName;



        public void showDialogAddRoute(Activity activity, final String packageName) {

            context = activity;

            dialog = new Dialog(context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Not cancelable, so neither back nor a touch outside closes it. The button does not
            // dismiss it either, so it is still shown when the user comes back from the store.
            dialog.setCancelable(false);

            dialog.setContentView(R.layout.dialog_update);

            am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);

            Button buttonUpdate = dialog.findViewById(R.id.buttonUpdate);

            Log.i("package name", packageName);

            buttonUpdate.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // The package name passed in selects the listing, and hl=en asks for the
                    // English page.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));

                    context.startActivity(intent);



                }

            });

            dialog.show();

        }

    }



    /**
     * Background task that downloads the app's store page with Jsoup and returns the own text of
     * the first element matching a fixed CSS selector.
     */
    class versionChecker extends AsyncTask<String, String, String> {

        /**
         * Stays null unless the scrape succeeds, which makes it the value returned after an
         * IOException.
         */
        String newVersion;



        @Override

        protected String doInBackground(String... params) {



            try {



                // Uses a 30 second timeout, a fixed browser user agent and a referrer. If nothing
                // matches the selector, first() returns null and ownText throws a
                // NullPointerException. That exception is not an IOException, so it escapes this
                // method and reaches getCurrentVersion through get().
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en")

                        .timeout(30000)

                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")

                        .referrer("http://www.google.com")

                        .get()

                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")

                        .first()

                        .ownText();



                return newVersion;



            } catch (IOException e) {

                e.printStackTrace();



            }

            // Reached only after an IOException, so the result is null.
            return newVersion;



        }



    }

}
