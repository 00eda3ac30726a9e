package solmenia.app.chatgpt.ui.fragments.home;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gson type of assets/common_questions.json: category -> question title -> its questions.
 */
public final class HomeViewModel$createCommonQuestions$1 extends TypeToken<Map<String, Map<String, ArrayList<String>>>> {
}
