/*
 * Shows the latest round's results for one of four toto game types, read from Realm, and lets the
 * user switch type with four image buttons. onCreateView binds every view and builds six parallel
 * 13-entry lists of match-row TextViews. It then calls setButton, which highlights the button for
 * mSelected and ends by calling displayResult to fill the title, prize rows and match rows. A
 * button click changes mSelected and repeats that path. Tapping the history text passes mSelected
 * to the host activity, which onAttach requires to implement OnTotoResultClickListener.
 */
package com.ai.big_toto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is the click listener only for the four type buttons; the history text gets its own
 * anonymous listener in onCreateView.
 */
public class TotoResultFragment extends BaseFragment implements View.OnClickListener {

	private TextView mTextHistory;	// ログ一覧
	private TextView mTextTitle;	// タイトル
	private TextView mTextCount1, mTextPrice1, mTextCount2, mTextPrice2, mTextCount3, mTextPrice3;
	private LinearLayout mLayoutPrize2, mLayoutPrize3;
	private TextView mTextBigCarry;
	/**
	 * Wrappers for match rows 6 to 13. Rows 1 to 5 have no layout field and are never hidden,
	 * because every game type fills at least five rows.
	 */
	private LinearLayout mLayoutDetail6, mLayoutDetail7, mLayoutDetail8, mLayoutDetail9, mLayoutDetail10, mLayoutDetail11, mLayoutDetail12, mLayoutDetail13;
	/**
	 * Parallel lists where index i holds the views of match row i+1. Each holds 13 entries once
	 * onCreateView has run, and displayResult indexes them from 0 up to the row count of the
	 * selected type.
	 */
	private List<TextView> mListDetailDate, mListDetailPlace, mListDetailHome, mListDetailScore, mListDetailAway, mListDetailResult;

	private ImageView mImageToto;
	private ImageView mImageFToto;
	private ImageView mImageMiniTotoA;
	private ImageView mImageFMiniTotoA;
	private ImageView mImageMiniTotoB;
	private ImageView mImageFMiniTotoB;
	private ImageView mImageTotoGoal3;
	private ImageView mImageFTotoGoal3;

	// 透明度
	private static final int ALPHA_MAX = 255;
	/**
	 * Alpha for the unselected buttons, on ImageView.setAlpha's 0–255 scale, so they look dimmed
	 * next to the selected one at ALPHA_MAX.
	 */
	private static final int ALPHA_NOT_SELECTED = 100;

	// 選択中ボタン表示
	public static final int SELECTED_TOTO = 1;
	public static final int SELECTED_MINI_TOTO_A = 2;
	public static final int SELECTED_MINI_TOTO_B = 3;
	public static final int SELECTED_TOTO_GOAL_3 = 4;
	/**
	 * Currently selected game type, one of the four SELECTED_ constants. It starts as toto,
	 * decides which branch displayResult draws and is the value handed to the host.
	 */
	int mSelected = SELECTED_TOTO;


	/**
	 * Host activity, set in onAttach and reset to null in onDetach.
	 */
	OnTotoResultClickListener mListener;

	// --------------------------------------------------------------------------------
	// 生成
	// --------------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_toto_result, container, false);

		// Viewの定義
		mImageToto = (ImageView) view.findViewById(R.id.toto);
		// This alpha of 80 does not last: setButton, called at the end of onCreateView, sets every
		// button to ALPHA_NOT_SELECTED or ALPHA_MAX.
		mImageToto.setAlpha(80);
		mImageToto.setSelected(false);
		mImageToto.setOnClickListener(this);
		mImageFToto = (ImageView) view.findViewById(R.id.totoframe);

		mImageMiniTotoA = (ImageView) view.findViewById(R.id.miniTotoA);
		mImageMiniTotoA.setAlpha(80);
		mImageMiniTotoA.setSelected(false);
		mImageMiniTotoA.setOnClickListener(this);
		mImageFMiniTotoA = (ImageView) view.findViewById(R.id.miniTotoAframe);

		mImageMiniTotoB = (ImageView) view.findViewById(R.id.miniTotoB);
		mImageMiniTotoB.setAlpha(80);
		mImageMiniTotoB.setSelected(false);
		mImageMiniTotoB.setOnClickListener(this);
		mImageFMiniTotoB = (ImageView) view.findViewById(R.id.miniTotoBframe);

		mImageTotoGoal3 = (ImageView) view.findViewById(R.id.totoGoal3);
		mImageTotoGoal3.setAlpha(80);
		mImageTotoGoal3.setSelected(false);
		mImageTotoGoal3.setOnClickListener(this);
		mImageFTotoGoal3 = (ImageView) view.findViewById(R.id.totoGoal3frame);

		mTextHistory = (TextView) view.findViewById(R.id.history);
		// Forwards the current type to the host. This relies on mListener, which onAttach assigns
		// before onCreateView runs in the fragment lifecycle.
		mTextHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onTotoClick(mSelected);
			}
		});
		// toto部　-----
		mTextTitle = (TextView) view.findViewById(R.id.text_title);
		mTextCount1 = (TextView) view.findViewById(R.id.text_big_count);
		mTextPrice1 = (TextView) view.findViewById(R.id.text_big_price);
		mTextCount2 = (TextView) view.findViewById(R.id.text_big_count2);
		mTextPrice2 = (TextView) view.findViewById(R.id.text_big_price2);
		mTextCount3 = (TextView) view.findViewById(R.id.text_big_count3);
		mTextPrice3 = (TextView) view.findViewById(R.id.text_big_price3);
		mLayoutPrize2 = (LinearLayout) view.findViewById(R.id.layout_prize2);
		mLayoutPrize3 = (LinearLayout) view.findViewById(R.id.layout_prize3);
		mTextBigCarry = (TextView) view.findViewById(R.id.text_big_carry);
		mLayoutDetail6 = (LinearLayout) view.findViewById(R.id.layout_detail6);
		mLayoutDetail7 = (LinearLayout) view.findViewById(R.id.layout_detail7);
		mLayoutDetail8 = (LinearLayout) view.findViewById(R.id.layout_detail8);
		mLayoutDetail9 = (LinearLayout) view.findViewById(R.id.layout_detail9);
		mLayoutDetail10 = (LinearLayout) view.findViewById(R.id.layout_detail10);
		mLayoutDetail11 = (LinearLayout) view.findViewById(R.id.layout_detail11);
		mLayoutDetail12 = (LinearLayout) view.findViewById(R.id.layout_detail12);
		mLayoutDetail13 = (LinearLayout) view.findViewById(R.id.layout_detail13);
		// 配列化
		mListDetailDate = new ArrayList<TextView>();
		mListDetailPlace = new ArrayList<TextView>();
		mListDetailHome = new ArrayList<TextView>();
		mListDetailScore = new ArrayList<TextView>();
		mListDetailAway = new ArrayList<TextView>();
		mListDetailResult = new ArrayList<TextView>();
		// Finds each row view by resource name instead of by fixed id. For i = 0 the names are
		// "text_big_detail1_date" through "text_big_detail1_result", and for i = 12 they are
		// "text_big_detail13_...". The names are resolved in the host activity's package.
		for (int i = 0; i < 13; i++) {
			TextView txt;
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_date", "id", getActivity().getPackageName()));
			mListDetailDate.add(txt);
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_place", "id", getActivity().getPackageName()));
			mListDetailPlace.add(txt);
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_home", "id", getActivity().getPackageName()));
			mListDetailHome.add(txt);
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_score", "id", getActivity().getPackageName()));
			mListDetailScore.add(txt);
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_away", "id", getActivity().getPackageName()));
			mListDetailAway.add(txt);
			txt = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_result", "id", getActivity().getPackageName()));
			mListDetailResult.add(txt);
		}

		// setButton needs all views above already bound, and it ends in displayResult. With the
		// next line the results are therefore drawn twice on creation, both times for the same
		// mSelected.
		setButton();
		displayResult();

		return view;
	}

	// --------------------------------------------------------------------------------
	// 表示
	// --------------------------------------------------------------------------------

	@Override
	public void displayResult() {

		// 最新回の結果
		Realm realm = Realm.getDefaultInstance();
		// Sorting by "count" in descending order puts the highest round number at index 0, so item
		// is the latest round. At least one TotoResultAll must be stored for get(0) to succeed.
		RealmResults<TotoResultAll> results = realm.where(TotoResultAll.class).findAllSorted("count", Sort.DESCENDING);
		TotoResultAll item = results.get(0);
		String strTitle;
		int i;
		// Each case fills the shared views for one game type. A value outside 1–4 matches no case,
		// so the views keep what they showed before and only the realm is closed.
		switch (mSelected) {
			case SELECTED_TOTO: {
				// Title is the game name plus the round number, for example count 950 gives "toto
				// 第950回 ".
				strTitle = "toto 第" + item.getCount() + "回 ";
				mTextTitle.setText(strTitle);

				// An empty prize list is drawn as a blank result: every text for this type is
				// cleared, but the full toto layout with all 3 prize lines and all 13 rows stays
				// visible.
				if (item.getToto().getPrizes().size() == 0) {

					mTextCount1.setText("");
					mTextPrice1.setText("");

					mLayoutPrize2.setVisibility(View.VISIBLE);
					mTextCount2.setText("");
					mTextPrice2.setText("");

					mLayoutPrize3.setVisibility(View.VISIBLE);
					mTextCount3.setText("");
					mTextPrice3.setText("");

					mTextBigCarry.setText("");
					for (i = 0; i < 13; i++) {
						mListDetailDate.get(i).setText("");
						mListDetailPlace.get(i).setText("");
						mListDetailHome.get(i).setText("");
						mListDetailScore.get(i).setText("");
						mListDetailAway.get(i).setText("");
						mListDetailResult.get(i).setText("");
					}

					mLayoutDetail6.setVisibility(View.VISIBLE);
					mLayoutDetail7.setVisibility(View.VISIBLE);
					mLayoutDetail8.setVisibility(View.VISIBLE);
					mLayoutDetail9.setVisibility(View.VISIBLE);
					mLayoutDetail10.setVisibility(View.VISIBLE);
					mLayoutDetail11.setVisibility(View.VISIBLE);
					mLayoutDetail12.setVisibility(View.VISIBLE);
					mLayoutDetail13.setVisibility(View.VISIBLE);
				} else {
					// When prizes exist, this branch reads prize indices 0, 1 and 2 and detail
					// indices 0 to 12, so it needs at least 3 prizes and 13 details. The
					// carry-over text is taken from the first prize only.
					mTextCount1.setText(item.getToto().getPrizes().get(0).getPrice());
					mTextPrice1.setText(item.getToto().getPrizes().get(0).getCount());

					mLayoutPrize2.setVisibility(View.VISIBLE);
					mTextCount2.setText(item.getToto().getPrizes().get(1).getPrice());
					mTextPrice2.setText(item.getToto().getPrizes().get(1).getCount());

					mLayoutPrize3.setVisibility(View.VISIBLE);
					mTextCount3.setText(item.getToto().getPrizes().get(2).getPrice());
					mTextPrice3.setText(item.getToto().getPrizes().get(2).getCount());

					mTextBigCarry.setText(item.getToto().getPrizes().get(0).getCarry());
					for (i = 0; i < 13; i++) {
						mListDetailDate.get(i).setText(item.getToto().getDetails().get(i).getDate());
						mListDetailPlace.get(i).setText(item.getToto().getDetails().get(i).getPlace());
						mListDetailHome.get(i).setText(item.getToto().getDetails().get(i).getHome());
						mListDetailScore.get(i).setText(item.getToto().getDetails().get(i).getScore());
						mListDetailAway.get(i).setText(item.getToto().getDetails().get(i).getAway());
						mListDetailResult.get(i).setText(item.getToto().getDetails().get(i).getResult());
					}

					mLayoutDetail6.setVisibility(View.VISIBLE);
					mLayoutDetail7.setVisibility(View.VISIBLE);
					mLayoutDetail8.setVisibility(View.VISIBLE);
					mLayoutDetail9.setVisibility(View.VISIBLE);
					mLayoutDetail10.setVisibility(View.VISIBLE);
					mLayoutDetail11.setVisibility(View.VISIBLE);
					mLayoutDetail12.setVisibility(View.VISIBLE);
					mLayoutDetail13.setVisibility(View.VISIBLE);
				}
				break;
			}
			case SELECTED_MINI_TOTO_A: {
				// mini toto A uses one prize line and five match rows. The same shared views are
				// reused and the extra lines and rows are hidden.
				strTitle = "mini toto-A組 第" + item.getCount() + "回 ";
				mTextTitle.setText(strTitle);

				if (item.getMiniTotoA().getPrizes().size() == 0) {

					mTextCount1.setText("");
					mTextPrice1.setText("");

					mLayoutPrize2.setVisibility(View.GONE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText("");
					// Only rows 1 to 5 are cleared. Rows 6 to 13 keep old text but are hidden by
					// the GONE calls below.
					for (i = 0; i < 5; i++) {
						mListDetailDate.get(i).setText("");
						mListDetailPlace.get(i).setText("");
						mListDetailHome.get(i).setText("");
						mListDetailScore.get(i).setText("");
						mListDetailAway.get(i).setText("");
						mListDetailResult.get(i).setText("");
					}

					mLayoutDetail6.setVisibility(View.GONE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				} else {
					// Needs at least one prize and five details for this type.
					mTextCount1.setText(item.getMiniTotoA().getPrizes().get(0).getPrice());
					mTextPrice1.setText(item.getMiniTotoA().getPrizes().get(0).getCount());

					mLayoutPrize2.setVisibility(View.GONE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText(item.getMiniTotoA().getPrizes().get(0).getCarry());
					for (i = 0; i < 5; i++) {
						mListDetailDate.get(i).setText(item.getMiniTotoA().getDetails().get(i).getDate());
						mListDetailPlace.get(i).setText(item.getMiniTotoA().getDetails().get(i).getPlace());
						mListDetailHome.get(i).setText(item.getMiniTotoA().getDetails().get(i).getHome());
						mListDetailScore.get(i).setText(item.getMiniTotoA().getDetails().get(i).getScore());
						mListDetailAway.get(i).setText(item.getMiniTotoA().getDetails().get(i).getAway());
						mListDetailResult.get(i).setText(item.getMiniTotoA().getDetails().get(i).getResult());
					}

					mLayoutDetail6.setVisibility(View.GONE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				}
				break;
			}
			case SELECTED_MINI_TOTO_B: {
				// Same layout and rules as mini toto A, with the data read from getMiniTotoB.
				strTitle = "mini toto-B組 第" + item.getCount() + "回 ";
				mTextTitle.setText(strTitle);

				if (item.getMiniTotoB().getPrizes().size() == 0) {

					mTextCount1.setText("");
					mTextPrice1.setText("");

					mLayoutPrize2.setVisibility(View.GONE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText("");
					for (i = 0; i < 5; i++) {
						mListDetailDate.get(i).setText("");
						mListDetailPlace.get(i).setText("");
						mListDetailHome.get(i).setText("");
						mListDetailScore.get(i).setText("");
						mListDetailAway.get(i).setText("");
						mListDetailResult.get(i).setText("");
					}

					mLayoutDetail6.setVisibility(View.GONE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				} else {
					mTextCount1.setText(item.getMiniTotoB().getPrizes().get(0).getPrice());
					mTextPrice1.setText(item.getMiniTotoB().getPrizes().get(0).getCount());

					mLayoutPrize2.setVisibility(View.GONE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText(item.getMiniTotoB().getPrizes().get(0).getCarry());
					for (i = 0; i < 5; i++) {
						mListDetailDate.get(i).setText(item.getMiniTotoB().getDetails().get(i).getDate());
						mListDetailPlace.get(i).setText(item.getMiniTotoB().getDetails().get(i).getPlace());
						mListDetailHome.get(i).setText(item.getMiniTotoB().getDetails().get(i).getHome());
						mListDetailScore.get(i).setText(item.getMiniTotoB().getDetails().get(i).getScore());
						mListDetailAway.get(i).setText(item.getMiniTotoB().getDetails().get(i).getAway());
						mListDetailResult.get(i).setText(item.getMiniTotoB().getDetails().get(i).getResult());
					}

					mLayoutDetail6.setVisibility(View.GONE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				}
				break;
			}
			case SELECTED_TOTO_GOAL_3: {
				strTitle = "toto GOAL3 第" + item.getCount() + "回 ";
				mTextTitle.setText(strTitle);

				if (item.getTotoGoal3().getPrizes().size() == 0) {

					mTextCount1.setText("");
					mTextPrice1.setText("");

					mTextCount2.setText("");
					mTextPrice2.setText("");

					mLayoutPrize2.setVisibility(View.VISIBLE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText("");
					// Clears rows 1 to 6. Row 6 is the one row beyond the always-visible first
					// five, which is why only mLayoutDetail6 is made visible below.
					for (i = 0; i < 6; i++) {
						mListDetailDate.get(i).setText("");
						mListDetailPlace.get(i).setText("");
						mListDetailHome.get(i).setText("");
						mListDetailScore.get(i).setText("");
						mListDetailAway.get(i).setText("");
						mListDetailResult.get(i).setText("");
					}

					mLayoutDetail6.setVisibility(View.VISIBLE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				} else {
					// Needs at least two prizes and six details. As in the other types, the
					// carry-over comes from prize 0.
					mTextCount1.setText(item.getTotoGoal3().getPrizes().get(0).getPrice());
					mTextPrice1.setText(item.getTotoGoal3().getPrizes().get(0).getCount());

					mTextCount2.setText(item.getTotoGoal3().getPrizes().get(1).getPrice());
					mTextPrice2.setText(item.getTotoGoal3().getPrizes().get(1).getCount());

					mLayoutPrize2.setVisibility(View.VISIBLE);

					mLayoutPrize3.setVisibility(View.GONE);

					mTextBigCarry.setText(item.getTotoGoal3().getPrizes().get(0).getCarry());
					for (i = 0; i < 6; i++) {
						mListDetailDate.get(i).setText(item.getTotoGoal3().getDetails().get(i).getDate());
						mListDetailPlace.get(i).setText(item.getTotoGoal3().getDetails().get(i).getPlace());
						mListDetailHome.get(i).setText(item.getTotoGoal3().getDetails().get(i).getHome());
						mListDetailScore.get(i).setText(item.getTotoGoal3().getDetails().get(i).getScore());
						mListDetailAway.get(i).setText(item.getTotoGoal3().getDetails().get(i).getAway());
						mListDetailResult.get(i).setText(item.getTotoGoal3().getDetails().get(i).getResult());
					}

					mLayoutDetail6.setVisibility(View.VISIBLE);
					mLayoutDetail7.setVisibility(View.GONE);
					mLayoutDetail8.setVisibility(View.GONE);
					mLayoutDetail9.setVisibility(View.GONE);
					mLayoutDetail10.setVisibility(View.GONE);
					mLayoutDetail11.setVisibility(View.GONE);
					mLayoutDetail12.setVisibility(View.GONE);
					mLayoutDetail13.setVisibility(View.GONE);
				}

				break;
			}
		}
		// Closed only after every value has been copied into the views, because Realm objects
		// cannot be read once their Realm instance is closed.
		realm.close();
	}

	/**
	 * Same call as the history click, but skipped when no host is attached.
	 */
	public void onButtonPressed() {
		if (mListener != null) {
			mListener.onTotoClick(mSelected);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement the callback interface. Otherwise attaching fails at once with a
		// RuntimeException, instead of failing later on a click.
		if (context instanceof OnTotoResultClickListener) {
			mListener = (OnTotoResultClickListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnTotoResultClickListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the field stops the fragment holding the detached activity. onButtonPressed
		// checks for this null.
		mListener = null;
	}

	// --------------------------------------------------------------------------------
	// Button
	// --------------------------------------------------------------------------------

	@Override
	public void onClick(View view) {
		// Matches the clicked view's id to a type. Clicking the button that is already selected
		// changes nothing and causes no redraw, while any other button updates mSelected and goes
		// through setButton, which also redraws the results.
		if (view.getId() == R.id.toto) {
			if (mSelected != SELECTED_TOTO) {
				mSelected = SELECTED_TOTO;
				setButton();
			}
		} else if (view.getId() == R.id.miniTotoA) {
			if (mSelected != SELECTED_MINI_TOTO_A) {
				mSelected = SELECTED_MINI_TOTO_A;
				setButton();
			}
		} else if (view.getId() == R.id.miniTotoB) {
			if (mSelected != SELECTED_MINI_TOTO_B) {
				mSelected = SELECTED_MINI_TOTO_B;
				setButton();
			}
		} else if (view.getId() == R.id.totoGoal3) {
			if (mSelected != SELECTED_TOTO_GOAL_3) {
				mSelected = SELECTED_TOTO_GOAL_3;
				setButton();
			}
		}
	}

	/**
	 * First dims, deselects and hides the frame of all four buttons, then restores full alpha, the
	 * selected state and the frame for the one matching mSelected. Exactly one button is therefore
	 * highlighted after each call, or none if mSelected matches no constant.
	 */
	private void setButton() {
		mImageToto.setAlpha(ALPHA_NOT_SELECTED);
		mImageToto.setSelected(false);
		mImageFToto.setVisibility(View.INVISIBLE);
		mImageMiniTotoA.setAlpha(ALPHA_NOT_SELECTED);
		mImageMiniTotoA.setSelected(false);
		mImageFMiniTotoA.setVisibility(View.INVISIBLE);
		mImageMiniTotoB.setAlpha(ALPHA_NOT_SELECTED);
		mImageMiniTotoB.setSelected(false);
		mImageFMiniTotoB.setVisibility(View.INVISIBLE);
		mImageTotoGoal3.setAlpha(ALPHA_NOT_SELECTED);
		mImageTotoGoal3.setSelected(false);
		mImageFTotoGoal3.setVisibility(View.INVISIBLE);
		if (mSelected == SELECTED_TOTO) {
			mImageFToto.setVisibility(View.VISIBLE);
			mImageToto.setAlpha(ALPHA_MAX);
			mImageToto.setSelected(true);
		} else if (mSelected == SELECTED_MINI_TOTO_A) {
			mImageFMiniTotoA.setVisibility(View.VISIBLE);
			mImageMiniTotoA.setAlpha(ALPHA_MAX);
			mImageMiniTotoA.setSelected(true);
		} else if (mSelected == SELECTED_MINI_TOTO_B) {
			mImageFMiniTotoB.setVisibility(View.VISIBLE);
			mImageMiniTotoB.setAlpha(ALPHA_MAX);
			mImageMiniTotoB.setSelected(true);
		} else if (mSelected == SELECTED_TOTO_GOAL_3) {
			mImageFTotoGoal3.setVisibility(View.VISIBLE);
			mImageTotoGoal3.setAlpha(ALPHA_MAX);
			mImageTotoGoal3.setSelected(true);
		}
		// Every change of selection ends here, so the results always follow the highlighted
		// button.
		displayResult();
	}

	/**
	 * Implemented by the host activity. It receives one of the SELECTED_ constants telling which
	 * game type was active when the history text was tapped.
	 */
	public interface OnTotoResultClickListener {
		void onTotoClick(int selected);
	}
}
