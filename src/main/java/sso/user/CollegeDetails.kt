package sso.user

/**
 * GraphQL input object for a college student's details; the client sends none of its fields.
 */
class CollegeDetails
