/*
 * View model that, when constructed, loads every stored conversation from Realm and flattens them
 * into one list of section titles, each followed by its conversations. fetchAllConversations
 * copies each Realm row into a plain Conversation and closes the Realm. It then buckets each
 * conversation by modified date into Today, Yesterday, Last 7 days, Last 30 days or Others, sorts
 * the groups and flattens them into items. Finally it passes whether items is empty to emptyState
 * and false to isLoading. Both flags start false, and selectedPosition starts at -1.
 */
package app.chat;

import androidx.lifecycle.I_2;
import androidx.lifecycle.f0;

import data.ConversationRepository;

import solmenia.app.chatgpt.cache.model.ConversationRealm;
import solmenia.app.chatgpt.model.Conversation;

import io.realm.n0_2;

import sorting.SortComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChatViewModel2 extends f0 {

   /**
    * Mixed contents: String section titles sit between the Conversation objects of each section,
    * in sorted group order.
    */
   public final ArrayList items = new ArrayList();
   /**
    * Shared repository instance; the archive and delete continuation blocks reach it through this
    * field.
    */
   public final ConversationRepository repository = ConversationRepository.INSTANCE;

   public final I_2 isLoading;
   public final I_2 selectedPosition;
   public final I_2 emptyState;


   public ChatViewModel2() {
      Boolean initial = Boolean.FALSE;
      this.isLoading = new I_2(initial);
      this.selectedPosition = new I_2(-1);
      this.emptyState = new I_2(initial);
      // Loading runs synchronously in the constructor, so items is already filled when the view
      // model is returned.
      this.fetchAllConversations();
   }

   private void fetchAllConversations() {
      ArrayList conversations = new ArrayList();
      io.realm.J_2 realm = io.realm.J_2.r();
      n0_2 results = realm.v(ConversationRealm.class).c().d(2, "modifiedDate");
      io.realm.internal.q_2 realmIterator = new io.realm.E_2(results);

      while(realmIterator.hasNext()) {
         ConversationRealm conversationRealm = (ConversationRealm)realmIterator.next();
         // All fields are read while the Realm is still open, because it is closed right after
         // this loop.
         Conversation conversation = new Conversation(conversationRealm.getId(), conversationRealm.getName(), conversationRealm.getSnippet(), conversationRealm.getModel(), conversationRealm.getCreatedDate(), conversationRealm.getModifiedDate());
         conversations.add(conversation);
      }

      realm.close();
      ArrayList groups = new ArrayList();
      // Bucket conversations by how recently they were modified.
      HashMap grouped = new HashMap();
      Iterator conversationIterator = conversations.iterator();

      while(conversationIterator.hasNext()) {
         Conversation conversation = (Conversation)conversationIterator.next();
         Calendar modified = Calendar.getInstance();
         modified.setTime(conversation.getModifiedDate());
         Calendar today = Calendar.getInstance();
         // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so this test matches the
         // same calendar day as now.
         if(today.get(1) == modified.get(1) && today.get(2) == modified.get(2) && today.get(5) == modified.get(5)) {
            Object bucket = grouped.get("Today");
            if(bucket == null) {
               bucket = new ArrayList();
               grouped.put("Today", bucket);
            }

            ((List)bucket).add(conversation);
         } else {
            Calendar yesterday = Calendar.getInstance();
            // Field 6 is DAY_OF_YEAR; subtracting one day also rolls back across month and year
            // boundaries.
            yesterday.add(6, -1);
            if(yesterday.get(1) == modified.get(1) && yesterday.get(2) == modified.get(2) && yesterday.get(5) == modified.get(5)) {
               Object bucket = grouped.get("Yesterday");
               if(bucket == null) {
                  bucket = new ArrayList();
                  grouped.put("Yesterday", bucket);
               }

               ((List)bucket).add(conversation);
            } else {
               Calendar weekAgo = Calendar.getInstance();
               weekAgo.add(6, -7);
               // This compares exact instants, not days. Example: if now is the 15th at 10:00,
               // weekAgo is the 8th at 10:00, so a conversation from the 8th at 11:00 goes to Last
               // 7 days, and one from the 8th at 09:00 moves on to the 30-day test.
               if(modified.after(weekAgo)) {
                  Object bucket = grouped.get("Last 7 days");
                  if(bucket == null) {
                     bucket = new ArrayList();
                     grouped.put("Last 7 days", bucket);
                  }

                  ((List)bucket).add(conversation);
               } else {
                  Calendar monthAgo = Calendar.getInstance();
                  // The 30-day test uses the same instant-based comparison; anything not after
                  // that instant lands in Others.
                  monthAgo.add(6, -30);
                  if(modified.after(monthAgo)) {
                     Object bucket = grouped.get("Last 30 days");
                     if(bucket == null) {
                        bucket = new ArrayList();
                        grouped.put("Last 30 days", bucket);
                     }

                     ((List)bucket).add(conversation);
                  } else {
                     Object bucket = grouped.get("Others");
                     if(bucket == null) {
                        bucket = new ArrayList();
                        grouped.put("Others", bucket);
                     }

                     ((List)bucket).add(conversation);
                  }
               }
            }
         }
      }

      groups.clear();
      Iterator entryIterator = grouped.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         String title = (String)entry.getKey();
         List groupConversations = (List)entry.getValue();
         GroupConversation group = new GroupConversation(title, groupConversations);
         groups.add(group);
      }

      // HashMap iteration order is unspecified, so the section order comes only from this
      // comparator; sorting is skipped for zero or one group.
      if(groups.size() > 1) {
         SortComparator comparator = new SortComparator(5);
         if(groups.size() > 1) {
            Collections.sort(groups, comparator);
         }
      }

      ArrayList flattened = new ArrayList();
      Iterator groupIterator = groups.iterator();

      while(groupIterator.hasNext()) {
         GroupConversation group = (GroupConversation)groupIterator.next();
         // Each group adds its title and then its conversations, so items holds String headers and
         // Conversation rows side by side.
         flattened.add(group.title);
         flattened.addAll((Collection)group.conversations);
      }

      // items is appended to and never cleared first.
      this.items.addAll(flattened);
      this.emptyState.k(this.items.isEmpty());
      this.isLoading.k(Boolean.FALSE);
   }
}
