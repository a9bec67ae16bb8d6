/*
 * Edits the user's profile in a form. On view creation it binds the views, fills the type spinner
 * with four fixed entries and asks dataPresenter for nationalities. onNationalitiesLoaded then
 * fills the nationality spinner and requests the user's own data, which onMyDataLoaded writes into
 * the form and uses to select the matching nationality. Gender and type choices are kept in
 * GenderType and SpinnerVal. The save button gathers them with the text fields into a query for
 * updatemyProfile, and the reply is shown as a toast. The fragment hands itself to each
 * dataPresenter as its loginPresenterListener, and results are handled in the callback methods.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrarel.lanrarel.MainActivity;
import com.lanrarel.lanrarel.R;
import com.lanrarel.lanrarel.presentation.presenters.dataPresenter;
import com.lanrarel.lanrarel.presentation.ui.Listeners.loginPresenterListener;
import com.lanrarel.lanrarel.presentation.ui.Listeners.spinnerArrayAdapter;
import com.lanrarel.lanrarel.presentation.ui.adapters.CustomArrayAdapter;
import com.lanrarel.lanrarel.presentation.ui.adapters.Offer;
import com.lanrarel.lanrarel.presentation.ui.adapters.nationalitySpinnerAdapter;
import com.lanrarel.lanrarel.presentation.ui.models.LoginResponse;
import com.lanrarel.lanrarel.presentation.ui.models.MyInfoResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsDetailsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.NewsResponse;
import com.lanrarel.lanrarel.presentation.ui.models.UpdateModel;
import com.lanrarel.lanrarel.presentation.ui.models.User;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityModel;
import com.lanrarel.lanrarel.presentation.ui.models.nationalityResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

public class profileFragment extends Fragment implements loginPresenterListener {
    /**
     * Stores the given string under the "msg" argument key before returning the new fragment.
     */
    public static profileFragment newInstance(String data) {

        Bundle args = new Bundle();
        args.putString("msg" , data);
        profileFragment fragment = new profileFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.type_spinner)
    Spinner type_spinner;
    @BindView(R.id.usermobile)
    EditText usermobile;
    @BindView(R.id.userjob)
    EditText userjob;
    @BindView(R.id.usernationality)
    Spinner usernationality;
    @BindView(R.id.usertrust)
    EditText usertrust;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.radio_male)
    RadioButton radio_male;
    @BindView(R.id.radio_famale)
    RadioButton radio_famale;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.cancelbutton)
    Button cancelbutton;
    @BindView(R.id.useremail)
    EditText useremail;

    String userGender = "";
    /**
     * Gender string sent on save. It is set from the radio buttons at save time or from the loaded
     * profile, and stays empty until either happens.
     */
    String GenderType = "";
    /**
     * Value sent as national_type. Only the type spinner's listener sets it, so it stays empty
     * until a selection is reported.
     */
    String SpinnerVal = "";

    /**
     * Replaced wholesale by onNationalitiesLoaded, and read by index in getIndex and
     * updateMyProfile.
     */
    ArrayList<nationalityModel>allNationalities = new ArrayList<>();

    User Userinfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View my_view = inflater.inflate(R.layout.fragment_profile , container , false);
        // Binding must happen before any @BindView field is used below; until then those fields
        // are still null.
        ButterKnife.bind(this , my_view);
        // Starts the load chain; the user's data request follows from onNationalitiesLoaded.
        loadNationalities();
        ArrayList<Offer>offers = new ArrayList<>();
        // The entries are added in the order the listener below expects, so entry n sits at
        // position n.
        offers.add(new Offer(getResources().getString(R.string.spinner1) , 0));
        offers.add(new Offer(getResources().getString(R.string.spinner2) , 1));
        offers.add(new Offer(getResources().getString(R.string.spinner3) , 2));
        offers.add(new Offer(getResources().getString(R.string.spinner4) , 3));
        CustomArrayAdapter adapter = new CustomArrayAdapter(getActivity() , R.layout.spinner_raw , offers);
        type_spinner.setAdapter(adapter);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to a resource string, for example position 1 gives
                // spinnervalfamily. Any other position leaves SpinnerVal as it was.
                if(position==0){
                    SpinnerVal= getResources().getString(R.string.spinnervalekama);

                }else if(position==1)
                {
                    SpinnerVal= getResources().getString(R.string.spinnervalfamily);
                }else if(position==2)
                {
                    SpinnerVal= getResources().getString(R.string.spinnertrust);
                }else if(position==3)
                {
                    SpinnerVal= getResources().getString(R.string.spinnersafar);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checking one gender button clears the other, so the pair acts as a single choice.
        radio_famale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    radio_male.setChecked(false);
                }
            }
        });

        // Mirror of the listener above for the male button.
        radio_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    radio_famale.setChecked(false);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMyProfile();
            }
        });

        // The host activity must be a MainActivity, or this cast throws ClassCastException when
        // cancel is pressed.
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).popupfragments();
            }
        });
        return my_view;
    }

    public void loadMyData(){
        // The profile request carries no parameters.
        HashMap<String ,Object> query = new HashMap<>();
        new dataPresenter(this , getActivity()).myProfile(query);
    }



    public void loadNationalities()
    {
        new dataPresenter(this , getActivity()).myNationalities();
    }

    public void updateMyProfile()
    {

        // If neither button is checked, GenderType keeps its earlier value, either from the loaded
        // profile or empty.
        if(radio_male.isChecked())
        {
            GenderType = getResources().getString(R.string.male1);
        }
        else if(radio_famale.isChecked())
        {
            GenderType = getResources().getString(R.string.female1);
        }


        // The spinner position indexes allNationalities, and the spinner adapter is built from the
        // same list in onNationalitiesLoaded, so the two stay aligned. With nothing selected yet,
        // the nationality is sent empty.
        int nationPosition = usernationality.getSelectedItemPosition();
        String NatioinVal = nationPosition == AdapterView.INVALID_POSITION ? "" : String.valueOf(allNationalities.get(nationPosition).id);
        // Email, mobile and national id are trimmed; image is always sent as an empty string.
        HashMap<String , Object>query = new HashMap<>();
        query.put("email", useremail.getText().toString().trim());
        query.put("mobile" , usermobile.getText().toString().trim());
        query.put("gender", GenderType);
        query.put("national_type" ,SpinnerVal );
        query.put("national_id" ,usertrust.getText().toString().trim());
        query.put("nationality" , NatioinVal);
        query.put("job" , userjob.getText().toString());
        query.put("image", "");
        new dataPresenter(this , getActivity()).updatemyProfile(query);

    }


    @Override
    public void onLoginSuccess(LoginResponse response) {


    }

    @Override
    public void onLoginFailed(String msg) {
        // Failure messages from the presenter are shown unchanged as a short toast.
        Toast.makeText(getActivity() , msg , Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onNewsLoaded(NewsResponse response) {

    }
    @Override
    public void onNewsDetialsLoaded(NewsDetailsResponse response) {

    }

    /**
     * Nationalities must be in place before the user's data loads, because getIndex matches
     * against allNationalities.
     */
    @Override
    public void onNationalitiesLoaded(nationalityResponseModel response) {

        // The list is stored before the spinner is built so indexes match from the start.
        // loadMyData comes last so the user's nationality can be matched against a filled list.
        allNationalities = response.getNationalities();
          setUpNationalSpinner(response.getNationalities());
          loadMyData();
    }

    @Override
    public void onMyDataLoaded(MyInfoResponse infoResponse) {
        // With status 200 the user is written into the form; any other status only shows the
        // message, which both branches display.
        int userStatus = infoResponse.getStatus();
        if(userStatus==200){
            Toast.makeText(getActivity() , infoResponse.getMsg() ,Toast.LENGTH_SHORT).show();
        updateView(infoResponse.getUser());
        }else {
            Toast.makeText(getActivity() , infoResponse.getMsg() ,Toast.LENGTH_SHORT).show();

        }
        // Only a loaded user with a nationality selects one.
        if (userStatus == 200 && infoResponse.getUser().getNationality() != null) {
            getIndex(usernationality , infoResponse.getUser().getNationality().getName());
        }

    }

    /**
     * Scans allNationalities by name with TextUtils.equals, which tolerates nulls. Each match
     * calls setSelection, so with duplicate names the last match wins; with no match the selection
     * is unchanged.
     */
    private void  getIndex(Spinner spinner, String myString)
    {
        for (int i=0;i<allNationalities.size();i++){
           if (TextUtils.equals(allNationalities.get(i).getName(), myString)){
               spinner.setSelection(i);
           }
        }
    }
    @Override
    public void onUpdateDone(UpdateModel updateModel) {
        // Shows the update reply's message as a long toast whatever its content.
        Toast.makeText(getActivity() , updateModel.getMsg() ,Toast.LENGTH_LONG).show();
    }



    public void updateView(User data)
    {
        useremail.setText(data.getEmail());
        Userinfo = data;
        username.setText(data.getUsername());
        usermobile.setText(data.getMobile());
        userjob.setText(data.getJob());
        usertrust.setText(data.getNational_id());
        // Gender is compared with the same male1 and female1 strings that updateMyProfile sends,
        // and checking one button also clears the other through its listener. An unrecognised
        // gender clears both buttons and leaves GenderType unchanged.
        if(data.getGender().equals(getResources().getString(R.string.male1))){
            radio_male.setChecked(true);
            radio_famale.setChecked(false);
            GenderType = getResources().getString(R.string.male1);
        }else if(data.getGender().equals(getResources().getString(R.string.female1))){
            radio_famale.setChecked(true);
            radio_male.setChecked(false);
            GenderType = getResources().getString(R.string.female1);
        }else {
            radio_male.setChecked(false);
            radio_famale.setChecked(false);
        }
    }
    /**
     * The selection listener does nothing because updateMyProfile reads the selected position
     * directly when saving.
     */
    public void setUpNationalSpinner(ArrayList<nationalityModel>data){

        nationalitySpinnerAdapter Adapter = new nationalitySpinnerAdapter(getActivity() , data);
        usernationality.setAdapter(Adapter);
        usernationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

      /**
       * Copies the strings into a new list and replaces the type spinner's adapter and listener;
       * after this, selections no longer change SpinnerVal.
       */
      public void setUpSpinner(ArrayList<String>data){
        ArrayList<String>nationals = new ArrayList<>();
        for (int i =0; i<data.size();i++){
            String nationality =data.get(i);
            nationals.add(nationality);
        }
        spinnerArrayAdapter ArrayAdapter = new spinnerArrayAdapter(getActivity() ,nationals);
        type_spinner.setAdapter(ArrayAdapter);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
