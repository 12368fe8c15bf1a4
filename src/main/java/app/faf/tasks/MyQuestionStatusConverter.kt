package app.faf.tasks

/**
 * The type converters of the MyQuestions table. MyQuestionStatus is stored and read by its name
 * (MyQuestionDaoImpl binds `name` and reads `valueOf`), so no conversion is declared here.
 */
class MyQuestionStatusConverter
