package sso.user

/**
 * GraphQL input object for a high-school student's details; the client sends none of its fields.
 */
class HighSchoolDetails
