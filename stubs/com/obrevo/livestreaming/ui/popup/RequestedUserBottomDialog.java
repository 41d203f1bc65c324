// Stand-in for com.obrevo.livestreaming.ui.popup.RequestedUserBottomDialog, from the app maker's
// own library (not published): written from its callers. The bottom sheet a viewer opens in a
// live room, once they have asked to join the creator on camera, to see who else is in the queue.
package com.obrevo.livestreaming.ui.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvovex.creator.databinding.RequestedUserRcvBinding;
import com.jalvovex.creator.ui.home.AgoraConfig;
import com.jalvovex.creator.ui.live.LiveViewModel;
import com.jalvovex.creator.ui.live.MultiHostList;
import com.jalvovex.creator.ui.live.RequestedUserDialogAdapter;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RequestedUserBottomDialog extends BottomSheetDialogFragment {

    private static final String TAG = "RequestedUserBottomDialog";

    private LiveViewModel liveViewModel;
    private String liveId;
    private AgoraConfig agoraConfig;
    private Function0<Unit> onDismissed;

    private RequestedUserRcvBinding binding;
    private RequestedUserDialogAdapter adapter;
    /** The queue as the server last sent it; the list shows the part matching the search. */
    private final ArrayList<MultiHostList> requested = new ArrayList<>();

    /**
     * Shows the sheet over fragmentManager and returns it. The queue comes from the live's
     * co-host requests (liveViewModel.requestedBtnClicked); onDismissed runs when the sheet
     * closes. screenName and artistId are the caller's context; the sheet needs neither.
     */
    public static RequestedUserBottomDialog newInstance(FragmentManager fragmentManager, String screenName,
                                                        LiveViewModel liveViewModel, String liveId,
                                                        AgoraConfig agoraConfig, String artistId,
                                                        Function0<Unit> onDismissed) {
        RequestedUserBottomDialog dialog = new RequestedUserBottomDialog();
        dialog.liveViewModel = liveViewModel;
        dialog.liveId = liveId;
        dialog.agoraConfig = agoraConfig;
        dialog.onDismissed = onDismissed;
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (no view model handed over): there is nothing to show.
        if (liveViewModel == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RequestedUserRcvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (liveViewModel == null) return;
        adapter = new RequestedUserDialogAdapter(requireContext(), new ArrayList<>(), joinedUsers());
        binding.rvRequestList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRequestList.setAdapter(adapter);

        binding.ivCloseBottomSheet.setOnClickListener(v -> dismiss());
        binding.ivSearch.setOnClickListener(v -> showMatching());
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatching();
            }
        });

        liveViewModel.requestedBtnClicked(liveId, agoraConfig).observe(getViewLifecycleOwner(), list -> {
            requested.clear();
            if (list != null) requested.addAll(list);
            showMatching();
        });
    }

    /** Users already on camera with the creator, as the live room last loaded them. */
    private ArrayList<MultiHostList> joinedUsers() {
        ArrayList<MultiHostList> joined = liveViewModel.getMemberDataOnJoinCall().getValue();
        if (joined == null) joined = liveViewModel.getMemberDataOnLiveEntered().getValue();
        return joined == null ? new ArrayList<>() : joined;
    }

    private void showMatching() {
        if (binding == null || adapter == null) return;
        Editable typed = binding.edSearch.getText();
        String query = typed == null ? "" : typed.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<MultiHostList> shown = new ArrayList<>();
        for (MultiHostList user : requested) {
            String name = user.getUserName();
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                shown.add(user);
            }
        }
        adapter.updateData(shown, joinedUsers());
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissed != null) onDismissed.invoke();
    }
}
