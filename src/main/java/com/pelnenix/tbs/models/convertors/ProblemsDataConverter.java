/*
 * Turns raw problem records into a list of ProblemData, keeping only problems that report a
 * solution and numbering the kept ones from zero. setCacheData stores an ISBN, a chapter id and a
 * repository on the converter.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.raw.RawProblemsData;
import com.pelnenix.tbs.repository.BookRepository;

import java.util.ArrayList;
import java.util.List;

public class ProblemsDataConverter extends PelnenixResponseListener<RawProblemsData[], ArrayList<ProblemData>> {

   private String mIsbn;
   private String mChapterId;
   private BookRepository mBookRepository;

   @Override
   public ArrayList<ProblemData> convert(RawProblemsData[] jsonObject) {
      ArrayList<ProblemData> lst = new ArrayList<ProblemData>();
      // Starting at -1 and incrementing only for kept problems gives consecutive indexes over the
      // filtered list: for solution flags false, true, true, the second and third records get
      // indexes 0 and 1.
      int index = -1;
      for (RawProblemsData problemsData : jsonObject) {
         if (problemsData.isHasSolution()) {
            index++;
            ProblemData problem = new ProblemData();
            problem.setHasSolution(problemsData.isHasSolution());
            problem.setId(problemsData.getId());
            problem.setLink(problemsData.getLink());
            problem.setName(problemsData.getName());
            problem.setIndex(index);
            lst.add(problem);
         }
      }
      return lst;
   }

   @Override
   public ArrayList<ProblemData> convert(List<RawProblemsData[]> jsonObjectList) {
      ArrayList<ProblemData> problems = new ArrayList<ProblemData>();
      for (RawProblemsData[] rawProblemsDatas : jsonObjectList) {
         if (rawProblemsDatas != null) {
            for (RawProblemsData rawProblemsData : rawProblemsDatas) {
               // Null arrays and null entries are skipped along with unsolved problems.
               if (rawProblemsData != null && rawProblemsData.isHasSolution()) {
                  ProblemData problem = new ProblemData();
                  problem.setHasSolution(rawProblemsData.isHasSolution());
                  problem.setId(rawProblemsData.getId());
                  problem.setLink(rawProblemsData.getLink());
                  problem.setName(rawProblemsData.getName());
                  // Taking the list size before the add numbers kept problems 0, 1, 2 and onward
                  // across all arrays, so numbering continues from one array into the next.
                  problem.setIndex(problems.size());
                  problems.add(problem);
               }
            }
         }
      }
      return problems;
   }

   public void setCacheData(String isbn, String chapterId, BookRepository bookRepository) {
      mBookRepository = bookRepository;
      mIsbn = isbn;
      mChapterId = chapterId;
   }
}
