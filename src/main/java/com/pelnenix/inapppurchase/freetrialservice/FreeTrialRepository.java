/*
 * Persists the free-trial window in shared preferences. It stores the start time, a count of
 * credit-consuming items, and two id sets for solutions and questions, each set saved as a JSON
 * object holding one array. The constructor loads everything and starts a fresh window if no start
 * time was ever saved. Every change updates memory first, then saveConsumedItems rewrites all
 * three consumption entries together. setNewStartTime writes the start time on its own and then
 * clears the consumption. The credit count is kept apart from the set sizes because ids can be
 * recorded without spending a credit.
 */
package com.pelnenix.inapppurchase.freetrialservice;

import android.content.SharedPreferences;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeTrialRepository {

	private static final String KEY_EPOCH_START_TIME = "epoch_start_time";
	private static final String KEY_EPOCH_NUM_CONSUMED_ITEMS = "epoch_num_consumed_items"; //#Quota
	private static final String KEY_EPOCH_CONSUMED_SOLUTIONS = "epoch_consumed_solutions"; // IDS of solutions
	private static final String KEY_EPOCH_CONSUMED_QUESTIONS = "epoch_consumed_questions"; // IDS of questions

	private static final String INIT_CONSUMED_QUESTIONS_JSON = "{consumedQuestions:[]}";
	private static final String JSON_KEY_CONSUMED_QUESTIONS = "consumedQuestions";

	private static final String INIT_CONSUMED_SOLUTIONS_JSON = "{consumedSolutions:[]}";
	private static final String JSON_KEY_CONSUMED_SOLUTIONS = "consumedSolutions";

	/**
	 * Stays 0 only until initFromCache loads or creates a start time in the constructor.
	 */
	private long epochStartTime = 0l;
	/**
	 * Used as a set: each id is stored as both key and value, so recording the same id twice keeps
	 * one entry.
	 */
	private Map<String, String> epochConsumedSolutions = new HashMap<String, String>();
	private Map<String, String> epochConsumedQuestions = new HashMap<String, String>();
	
	/**
	 * Counts only ids added with consumeCredit true, so it can be smaller than the combined set
	 * sizes.
	 */
	private int consumedItems;
	
	public FreeTrialRepository(){
		//if first time, save current time
		initFromCache();
	}
	
	private void initFromCache(){

        SharedPreferences sp = PreferencesUtils.getSharedPreferences();
		// On first run, setNewStartTime saves now and writes empty sets and a zero count, so the
		// reads below find the freshly written values.
		if(!sp.contains(KEY_EPOCH_START_TIME)){
			setNewStartTime();
		}
		else{
			// The default is never used, because the contains check above guarantees the key
			// exists.
			this.epochStartTime = sp.getLong(KEY_EPOCH_START_TIME, System.currentTimeMillis());
		}
		
		// A missing key falls back to the empty-array JSON, the same text saveConsumedItems writes
		// for an empty set.
		String jsonString = sp.getString(KEY_EPOCH_CONSUMED_SOLUTIONS, INIT_CONSUMED_SOLUTIONS_JSON);
		Logger.d("FreeTrialRepository:initFromCache - get Solutions data = " + jsonString);
		stringToConsumedSolutions(jsonString);
		
		jsonString = sp.getString(KEY_EPOCH_CONSUMED_QUESTIONS, INIT_CONSUMED_QUESTIONS_JSON);
		Logger.d("FreeTrialRepository:initFromCache - get Questions data = " + jsonString);
		stringToConsumedQuestions(jsonString);
		
		//initialize consumed items count with previous available items count if it exists (solutions + questions)
		consumedItems = PreferencesUtils.getInt(KEY_EPOCH_NUM_CONSUMED_ITEMS, 
				epochConsumedQuestions.size() + epochConsumedSolutions.size());
	}

	public int getEpochConsumedCredits(){
		return consumedItems;
	}
	
	public long getEpochStartTime(){
		return epochStartTime;
	}
	
	public boolean containsSolution(String problemId){
		return epochConsumedSolutions.containsKey(problemId);
	}
	
	public boolean containsQuestion(String questionId){
		return epochConsumedQuestions.containsKey(questionId);
	}

	public void consumeSolution(String solutionId, boolean consumeCredit){
		// When a credit is requested but 2 are already used, nothing happens: the id is not
		// recorded and the count stays at 2.
		if(consumeCredit){
			//Only consume while credits remain
			if(getEpochConsumedCredits() < FreeTrialEpochManager.EPOCH_MAX_CREDITS){
				consumedItems++;
				addSolution(solutionId);
			}
		}
		else{
			// Recording without a credit always succeeds and leaves the count unchanged.
			addSolution(solutionId);
		}
	}

    private void addSolution(String solutionId) {
        epochConsumedSolutions.put(solutionId, solutionId);
        saveConsumedItems();
    }
	
	public void consumeQuestion(String questionId, boolean consumeCredit){
		if(consumeCredit){
			//Only consume while credits remain
			if(getEpochConsumedCredits() < FreeTrialEpochManager.EPOCH_MAX_CREDITS){
				consumedItems++;
				addQuestion(questionId);
			}
		}
		else{
			addQuestion(questionId);
		}
	}

    public void addQuestion(String questionId) {
        epochConsumedQuestions.put(questionId, questionId);
        saveConsumedItems();
    }

    /**
     * The start time is stored immediately, and resetRepository then clears both sets and the
     * count and persists that too.
     */
    public void setNewStartTime(){
        this.epochStartTime = System.currentTimeMillis();
        PreferencesUtils.putLong(KEY_EPOCH_START_TIME, epochStartTime);
        Logger.d("set new time, epochStartTime [%d]", epochStartTime);
        resetRepository();
    }
	
	private void resetRepository(){
		Logger.d();
		epochConsumedSolutions.clear();
		epochConsumedQuestions.clear();
		consumedItems = 0;
		saveConsumedItems();
	}
	
	private void saveConsumedItems(){
		String consumedSolutionsStr = consumedSolutionsToJsonString();
		String consumedQuestionsStr = consumedQuestionsToJsonString();

		Logger.d(String.format("solutions = %s, questions = %s", consumedSolutionsStr, consumedQuestionsStr));

        SharedPreferences sp = PreferencesUtils.getSharedPreferences();
        // All three consumption entries go through one editor, so they are written together;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = sp.edit();
		editor.putString(KEY_EPOCH_CONSUMED_SOLUTIONS, consumedSolutionsStr);
		editor.putString(KEY_EPOCH_CONSUMED_QUESTIONS, consumedQuestionsStr);
		editor.putInt(KEY_EPOCH_NUM_CONSUMED_ITEMS, consumedItems);
		editor.apply();
	}


	/**Convert epochConsumedSolutions to JSON String */
	private String consumedSolutionsToJsonString(){
		String consumedSolutionsStr;
		// An empty set is written as the initial JSON constant rather than built, matching the
		// loader's default.
		if(epochConsumedSolutions.size() == 0){
			consumedSolutionsStr = INIT_CONSUMED_SOLUTIONS_JSON;
		}
		else {
			JSONObject jsonSolutions = new JSONObject();
			JSONArray jsonPropList = new JSONArray();

			//loop map
			for (String solution : epochConsumedSolutions.values())
			{
				jsonPropList.put(solution);
			}
			try {
				jsonSolutions.put(JSON_KEY_CONSUMED_SOLUTIONS, jsonPropList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			consumedSolutionsStr = jsonSolutions.toString();
		}
		return consumedSolutionsStr;
	}

	/**Convert JSON String to epochConsumedSolutions */
	private void stringToConsumedSolutions(String solutionsStr){
		JSONArray solutions;
		try {
			// A malformed string or a missing key throws JSONException, which is caught below; the
			// map then keeps whatever ids were added before the failure.
			solutions = new JSONObject(solutionsStr).getJSONArray(JSON_KEY_CONSUMED_SOLUTIONS);
			if(solutions == null)
			{
				return;
			}

			for (int i = 0; i < solutions.length(); i++) {
				epochConsumedSolutions.put(solutions.getString(i), solutions.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return;
	}

	/**Convert epochConsumedQuestions to JSON String */
	private String consumedQuestionsToJsonString(){
		String consumedQuestionsStr;
		if(epochConsumedQuestions.size() == 0){
			consumedQuestionsStr= INIT_CONSUMED_QUESTIONS_JSON;
		}
		else {
			JSONObject jsonQuestions = new JSONObject();
			JSONArray jsonPropList = new JSONArray();

			//loop map
			for (String question : epochConsumedQuestions.values())
			{
				jsonPropList.put(question);
			}
			try {
				jsonQuestions.put(JSON_KEY_CONSUMED_QUESTIONS, jsonPropList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			consumedQuestionsStr = jsonQuestions.toString();
		}

		return consumedQuestionsStr;
	}

	/**Convert JSON String to epochConsumedQuestions */
	private void stringToConsumedQuestions(String questionsStr){
		JSONArray questions;
		try {
			// Questions are parsed the same way as solutions, with the same handling of malformed
			// or missing data.
			questions = new JSONObject(questionsStr).getJSONArray(JSON_KEY_CONSUMED_QUESTIONS);
			if(questions == null)
			{
				return;
			}

			for (int i = 0; i < questions.length(); i++) {
				epochConsumedQuestions.put(questions.getString(i), questions.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return;
	}
}
